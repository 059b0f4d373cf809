// Stand-in for the host's API (dealer management server): a cached JAXBContext that hands out marshallers and unmarshallers.
package de.pridanex.shared;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

/** One JAXBContext per set of classes, shared; marshallers are not thread-safe and made per call. */
public final class JAXBContextLoader {
    private static final Map<List<Class<?>>, JAXBContextLoader> cache = new ConcurrentHashMap<List<Class<?>>, JAXBContextLoader>();

    private final JAXBContext jaxbContext;

    private JAXBContextLoader(JAXBContext jaxbContext) { this.jaxbContext = jaxbContext; }

    /** Callers use it in static initializers: a context that cannot be built is an IllegalStateException */
    public static JAXBContextLoader newInstance(Class<?>... classes) {
        List<Class<?>> key = Arrays.asList(classes.clone());
        JAXBContextLoader loader = cache.get(key);
        if (loader == null) {
            try {
                loader = new JAXBContextLoader(JAXBContext.newInstance(classes));
            } catch (JAXBException e) {
                throw new IllegalStateException(e);
            }
            cache.put(key, loader);
        }
        return loader;
    }

    public JAXBContext getJaxbContext() { return jaxbContext; }

    public Marshaller createMarshaller(boolean formattedOutput) throws JAXBException {
        Marshaller m = jaxbContext.createMarshaller();
        m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, formattedOutput);
        return m;
    }

    public Unmarshaller createUnmarshaller() throws JAXBException {
        return jaxbContext.createUnmarshaller();
    }
}
