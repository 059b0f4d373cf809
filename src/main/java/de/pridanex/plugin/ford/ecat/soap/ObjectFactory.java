/*
 * JAXB registry for the request and response bindings of this package. Each factory method returns
 * a fresh instance with no shared state, and no @XmlElementDecl methods are declared, so the
 * element names come from each class's own @XmlRootElement. A JAXBContext built from the package
 * name looks for this class to learn which types belong to it, so a new binding class needs a
 * matching create method here to be reachable that way.
 */
package de.pridanex.plugin.ford.ecat.soap;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry of this package.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB needs a public no-argument constructor to instantiate the registry.
     */
    public ObjectFactory() {
    }

    public Connect createConnect() {
        return new Connect();
    }

    public ConnectResponse createConnectResponse() {
        return new ConnectResponse();
    }

    public Disconnect createDisconnect() {
        return new Disconnect();
    }

    public DisconnectResponse createDisconnectResponse() {
        return new DisconnectResponse();
    }

    public Login createLogin() {
        return new Login();
    }

    public LoginResponse createLoginResponse() {
        return new LoginResponse();
    }

    public Logout createLogout() {
        return new Logout();
    }

    public LogoutResponse createLogoutResponse() {
        return new LogoutResponse();
    }

    /**
     * Like every method here, this builds a new empty object. Fields start null until set or
     * unmarshalled.
     */
    public GetCurrentDMSSessionData createGetCurrentDMSSessionData() {
        return new GetCurrentDMSSessionData();
    }

    public GetCurrentDMSSessionDataResponse createGetCurrentDMSSessionDataResponse() {
        return new GetCurrentDMSSessionDataResponse();
    }

    public GetItemsData createGetItemsData() {
        return new GetItemsData();
    }

    public GetItemsDataResponse createGetItemsDataResponse() {
        return new GetItemsDataResponse();
    }

    public GetCustomerData createGetCustomerData() {
        return new GetCustomerData();
    }

    public GetCustomerDataResponse createGetCustomerDataResponse() {
        return new GetCustomerDataResponse();
    }

    public GetOrderStatus createGetOrderStatus() {
        return new GetOrderStatus();
    }

    public GetOrderStatusResponse createGetOrderStatusResponse() {
        return new GetOrderStatusResponse();
    }

    public TransferOrder createTransferOrder() {
        return new TransferOrder();
    }

    public TransferOrderResponse createTransferOrderResponse() {
        return new TransferOrderResponse();
    }

}
