/*
 * Wraps the FSA items of a list answer as repeated value elements, all kept in one list that
 * FSAArray creates on demand.
 */
package com.melbevan.etis.services.fsa._1;

import com.melbevan.etis.oasis.vinresult.jaws.FSA;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FSAArray", propOrder = {
    "value"
})
public class FSAArray {

    // Because the element is nillable, an item can arrive as an explicit nil element, which shows
    // up as a null entry in the list.
    @XmlElement(name = "value", nillable = true)
    protected List<FSA> value;

    // There is no setter, so callers add or read items through this live list; a null field
    // becomes an empty list on the first call.
    public List<FSA> getValue() {
        if (value == null) {
            value = new ArrayList<FSA>();
        }
        return this.value;
    }

}
