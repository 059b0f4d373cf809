/*
 * SOAP endpoint interface that the DMS side offers to the parts catalogue. Each of its eight
 * operations takes one request wrapper and returns one response wrapper, all bound BARE so the
 * wrapper element itself forms the SOAP body. The wrappers extend EcatType, whose @XmlTransient
 * keeps it out of the XML, and the data requests shown carry a session ID string. @XmlSeeAlso
 * points JAXB at this package's ObjectFactory.
 */
package de.pridanex.plugin.ford.ecat.soap;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The DMS side of the parts catalogue interface; each call answers the DMS's XML as text.
 */
@WebService(name = "DMSReferenceServer", targetNamespace = "http://soap.ecat.ford.plugin.pridanex.de")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class})
public interface DMSReferenceServer {

    // The action is empty, so the operation is chosen from the body element name, connect, rather
    // than from a SOAPAction value.
    @WebMethod(action = "")
    @WebResult(name = "connectResponse", targetNamespace = "http://soap.ecat.ford.plugin.pridanex.de", partName = "parameters")
    public ConnectResponse connect(
        @WebParam(name = "connect", targetNamespace = "http://soap.ecat.ford.plugin.pridanex.de", partName = "parameters")
        Connect parameters);

    // The request carries no data; the integer in DisconnectResponse is the only result.
    @WebMethod(action = "")
    @WebResult(name = "disconnectResponse", targetNamespace = "http://soap.ecat.ford.plugin.pridanex.de", partName = "parameters")
    public DisconnectResponse disconnect(
        @WebParam(name = "disconnect", targetNamespace = "http://soap.ecat.ford.plugin.pridanex.de", partName = "parameters")
        Disconnect parameters);

    // Request element login, response element loginResponse. Each operation here follows the
    // pattern of its name plus Response, which keeps dispatch by element name unambiguous.
    @WebMethod(action = "")
    @WebResult(name = "loginResponse", targetNamespace = "http://soap.ecat.ford.plugin.pridanex.de", partName = "parameters")
    public LoginResponse login(
        @WebParam(name = "login", targetNamespace = "http://soap.ecat.ford.plugin.pridanex.de", partName = "parameters")
        Login parameters);

    // Same pattern: the logout element in, the logoutResponse element out.
    @WebMethod(action = "")
    @WebResult(name = "logoutResponse", targetNamespace = "http://soap.ecat.ford.plugin.pridanex.de", partName = "parameters")
    public LogoutResponse logout(
        @WebParam(name = "logout", targetNamespace = "http://soap.ecat.ford.plugin.pridanex.de", partName = "parameters")
        Logout parameters);

    // The request carries the DMS session ID, which may be sent as a nil element. The reply
    // returns the session data as a single string that may also be nil.
    @WebMethod(action = "")
    @WebResult(name = "getCurrentDMSSessionDataResponse", targetNamespace = "http://soap.ecat.ford.plugin.pridanex.de", partName = "parameters")
    public GetCurrentDMSSessionDataResponse getCurrentDMSSessionData(
        @WebParam(name = "getCurrentDMSSessionData", targetNamespace = "http://soap.ecat.ford.plugin.pridanex.de", partName = "parameters")
        GetCurrentDMSSessionData parameters);

    // Request element getItemsData, answered by getItemsDataResponse.
    @WebMethod(action = "")
    @WebResult(name = "getItemsDataResponse", targetNamespace = "http://soap.ecat.ford.plugin.pridanex.de", partName = "parameters")
    public GetItemsDataResponse getItemsData(
        @WebParam(name = "getItemsData", targetNamespace = "http://soap.ecat.ford.plugin.pridanex.de", partName = "parameters")
        GetItemsData parameters);

    // Keyed by a_sSessionID, unlike getCurrentDMSSessionData, which takes a_sDMSSessionID.
    @WebMethod(action = "")
    @WebResult(name = "getCustomerDataResponse", targetNamespace = "http://soap.ecat.ford.plugin.pridanex.de", partName = "parameters")
    public GetCustomerDataResponse getCustomerData(
        @WebParam(name = "getCustomerData", targetNamespace = "http://soap.ecat.ford.plugin.pridanex.de", partName = "parameters")
        GetCustomerData parameters);

    // Request element getOrderStatus, answered by getOrderStatusResponse.
    @WebMethod(action = "")
    @WebResult(name = "getOrderStatusResponse", targetNamespace = "http://soap.ecat.ford.plugin.pridanex.de", partName = "parameters")
    public GetOrderStatusResponse getOrderStatus(
        @WebParam(name = "getOrderStatus", targetNamespace = "http://soap.ecat.ford.plugin.pridanex.de", partName = "parameters")
        GetOrderStatus parameters);

    // Request element transferOrder, answered by transferOrderResponse; like the other operations,
    // it declares no checked exceptions.
    @WebMethod(action = "")
    @WebResult(name = "transferOrderResponse", targetNamespace = "http://soap.ecat.ford.plugin.pridanex.de", partName = "parameters")
    public TransferOrderResponse transferOrder(
        @WebParam(name = "transferOrder", targetNamespace = "http://soap.ecat.ford.plugin.pridanex.de", partName = "parameters")
        TransferOrder parameters);

}
