package com.melbevan.ows.pro.ford.warrantyclaim.extended.repairorder.v1_0;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry of the Ford repair order extension; building a context from it brings in the STAR 5 BOD.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public RepairOrderExtended createRepairOrderExtended() {
        return new RepairOrderExtended();
    }

}
