package de.pridanex.plugin.ford.fsa;

import java.io.IOException;

import org.apache.cxf.io.CachedOutputStream;
import org.apache.cxf.io.CachedOutputStreamCallback;
import org.apache.log4j.Logger;

/**
 * <p>Callback am zwischengespeicherten Ausgabestrom des {@link SOAPLoggingOutInterceptor}: ist
 * die Nachricht vollständig geschrieben, wird sie als Text an den Interceptor übergeben.</p>
 */
public class LoggingOutCallBack implements CachedOutputStreamCallback {

    private static Logger logger = Logger.getLogger(LoggingOutCallBack.class);

    private final SOAPLoggingOutInterceptor interceptor;

    public LoggingOutCallBack(SOAPLoggingOutInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public void onFlush(CachedOutputStream cos) {
    }

    /**
     * <p>Liest den Cache (UTF-8, die Kodierung der SOAP-Nachrichten) und übergibt ihn.</p>
     */
    @Override
    public void onClose(CachedOutputStream cos) {
        StringBuilder builder = new StringBuilder();
        try {
            cos.writeCacheTo(builder, "UTF-8");
            interceptor.setLastLog(builder.toString());
        } catch (IOException e) {
            logger.warn("Die gesendete SOAP-Nachricht konnte nicht gelesen werden: " + e.getLocalizedMessage(), e);
        }
    }
}
