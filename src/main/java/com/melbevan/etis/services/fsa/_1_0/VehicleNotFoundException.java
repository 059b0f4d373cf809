/*
 * Checked exception that FSAService.list throws for the vehicle-not-found fault. It pairs a
 * message with the fault bean of the _1 package, in the namespace that WebFault names.
 */
package com.melbevan.etis.services.fsa._1_0;

import javax.xml.ws.WebFault;

/**
 * The VehicleNotFoundException fault; its details are in the fault bean.
 */
@WebFault(name = "VehicleNotFoundException", targetNamespace = "http://www.melbevan.com/etis/services/fsa/1")
public class VehicleNotFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Kept exactly as passed to the constructor, so it is null if the caller passed null.
     */
    private com.melbevan.etis.services.fsa._1.VehicleNotFoundException faultInfo;

    public VehicleNotFoundException(String message, com.melbevan.etis.services.fsa._1.VehicleNotFoundException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public com.melbevan.etis.services.fsa._1.VehicleNotFoundException getFaultInfo() {
        return this.faultInfo;
    }

}
