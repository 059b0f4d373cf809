package de.pridanex.plugin.ford.fordstar;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

/**
 * <p>Hält einen {@link JAXBContext} zusammen mit dem daraus erzeugten {@link Marshaller}, damit
 * beide je Payload-Klasse nur einmal erstellt werden müssen.</p>
 */
public class JAXBData {
    private final Marshaller marshaller;

    /**
     * <p>Erzeugt eine neue Instanz dieser Klasse.</p>
     * @param context
     * @param marshaller
     */
    public JAXBData(JAXBContext context, Marshaller marshaller) {
        this.marshaller = marshaller;
    }

    /**
     * <p>Liefert den Marshaller. Er ist nicht threadsicher.</p>
     * @return der Marshaller
     */
    public Marshaller getMarshaller() {
        return marshaller;
    }
}
