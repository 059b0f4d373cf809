package com.melbevan.ows.gsc.org.starstandard.star._5;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory for the schema derived classes of package com.melbevan.ows.gsc.org.starstandard.star._5.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _GetStandardCodes_QNAME = new QName("http://www.starstandard.org/STAR/5", "GetStandardCodes");
    private final static QName _ShowStandardCodes_QNAME = new QName("http://www.starstandard.org/STAR/5", "ShowStandardCodes");

    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ApplicationAreaType }
     */
    public ApplicationAreaType createApplicationAreaType() {
        return new ApplicationAreaType();
    }

    /**
     * Create an instance of {@link SenderType }
     */
    public SenderType createSenderType() {
        return new SenderType();
    }

    /**
     * Create an instance of {@link DestinationType }
     */
    public DestinationType createDestinationType() {
        return new DestinationType();
    }

    /**
     * Create an instance of {@link GetStandardCodesType }
     */
    public GetStandardCodesType createGetStandardCodesType() {
        return new GetStandardCodesType();
    }

    /**
     * Create an instance of {@link GetStandardCodesDataAreaType }
     */
    public GetStandardCodesDataAreaType createGetStandardCodesDataAreaType() {
        return new GetStandardCodesDataAreaType();
    }

    /**
     * Create an instance of {@link ShowStandardCodesType }
     */
    public ShowStandardCodesType createShowStandardCodesType() {
        return new ShowStandardCodesType();
    }

    /**
     * Create an instance of {@link ShowStandardCodesDataAreaType }
     */
    public ShowStandardCodesDataAreaType createShowStandardCodesDataAreaType() {
        return new ShowStandardCodesDataAreaType();
    }

    /**
     * Create an instance of {@link StandardCodesType }
     */
    public StandardCodesType createStandardCodesType() {
        return new StandardCodesType();
    }

    /**
     * Create an instance of {@link StandardCodesHeaderType }
     */
    public StandardCodesHeaderType createStandardCodesHeaderType() {
        return new StandardCodesHeaderType();
    }

    /**
     * Create an instance of {@link StandardCodesLineItemsType }
     */
    public StandardCodesLineItemsType createStandardCodesLineItemsType() {
        return new StandardCodesLineItemsType();
    }

    /**
     * Create an instance of {@link DocumentIdentificationGroupType }
     */
    public DocumentIdentificationGroupType createDocumentIdentificationGroupType() {
        return new DocumentIdentificationGroupType();
    }

    /**
     * Create an instance of {@link DocumentIdentificationType }
     */
    public DocumentIdentificationType createDocumentIdentificationType() {
        return new DocumentIdentificationType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStandardCodesType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.starstandard.org/STAR/5", name = "GetStandardCodes")
    public JAXBElement<GetStandardCodesType> createGetStandardCodes(GetStandardCodesType value) {
        return new JAXBElement<GetStandardCodesType>(_GetStandardCodes_QNAME, GetStandardCodesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ShowStandardCodesType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.starstandard.org/STAR/5", name = "ShowStandardCodes")
    public JAXBElement<ShowStandardCodesType> createShowStandardCodes(ShowStandardCodesType value) {
        return new JAXBElement<ShowStandardCodesType>(_ShowStandardCodes_QNAME, ShowStandardCodesType.class, null, value);
    }

}
