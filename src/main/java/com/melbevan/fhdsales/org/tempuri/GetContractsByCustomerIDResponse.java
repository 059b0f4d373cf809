/*
 * Response wrapper of GetContractsByCustomerID; the proxy unwraps it and returns the
 * ArrayOfContract in its single child element.
 */
package com.melbevan.fhdsales.org.tempuri;

import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.ArrayOfContract;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getContractsByCustomerIDResult"
})
@XmlRootElement(name = "GetContractsByCustomerIDResponse")
public class GetContractsByCustomerIDResponse {

    // Nillable, so the service can answer with a nil result, which leaves this field, and the
    // value the proxy returns, null.
    @XmlElement(name = "GetContractsByCustomerIDResult", nillable = true)
    protected ArrayOfContract getContractsByCustomerIDResult;

    public ArrayOfContract getGetContractsByCustomerIDResult() {
        return getContractsByCustomerIDResult;
    }

    public void setGetContractsByCustomerIDResult(ArrayOfContract value) {
        this.getContractsByCustomerIDResult = value;
    }

}
