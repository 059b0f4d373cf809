/*
 * Holds the ContractResponse elements returned by GetContractsByCustomerID, all kept in one list.
 */
package com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfContract", propOrder = {
    "contractResponse"
})
public class ArrayOfContract {

    // Nillable, so a contract can arrive as a nil element, which shows up as a null entry in the
    // list.
    @XmlElement(name = "ContractResponse", nillable = true)
    protected List<ContractResponse> contractResponse;

    /**
     * Live list, created on first access.
     */
    public List<ContractResponse> getContractResponse() {
        if (contractResponse == null) {
            contractResponse = new ArrayList<ContractResponse>();
        }
        return this.contractResponse;
    }

}
