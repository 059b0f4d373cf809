/*
 * Checked exception that @WebFault maps to the ValidationErrorFault fault element. It carries that
 * fault's detail object alongside the usual message and cause.
 */
package com.melbevan.fhdsales.org.tempuri;

import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.ValidationErrorFault;

import javax.xml.ws.WebFault;

@WebFault(name = "ValidationErrorFault", targetNamespace = "http://schemas.datacontract.org/2004/07/DMSInterface")
public class IServiceCustomerInsertCustomerValidationErrorFaultFaultMessage extends Exception {

    /**
     * Fault detail. It stays null when the no-argument or message-only constructor is used, so
     * getFaultInfo can then return null.
     */
    private ValidationErrorFault validationErrorFault;

    public IServiceCustomerInsertCustomerValidationErrorFaultFaultMessage() {
        super();
    }

    public IServiceCustomerInsertCustomerValidationErrorFaultFaultMessage(String message) {
        super(message);
    }

    public IServiceCustomerInsertCustomerValidationErrorFaultFaultMessage(String message, ValidationErrorFault validationErrorFault) {
        super(message);
        this.validationErrorFault = validationErrorFault;
    }

    /**
     * Keeps the underlying cause for stack traces while still exposing the fault detail.
     */
    public IServiceCustomerInsertCustomerValidationErrorFaultFaultMessage(String message, ValidationErrorFault validationErrorFault, Throwable cause) {
        super(message, cause);
        this.validationErrorFault = validationErrorFault;
    }

    public ValidationErrorFault getFaultInfo() {
        return this.validationErrorFault;
    }

}
