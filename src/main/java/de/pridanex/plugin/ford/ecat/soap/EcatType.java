package de.pridanex.plugin.ford.ecat.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Base of the request and response wrappers of this interface.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlTransient
public abstract class EcatType {

}
