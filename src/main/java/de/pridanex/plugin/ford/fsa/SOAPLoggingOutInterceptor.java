/*
 * Wraps the outgoing message's output stream in a CXF caching stream during the pre-stream phase
 * and registers a callback built around this interceptor, so that what is written can be captured.
 * A string can be stored per thread with setLastLog, read back with getLog and discarded with
 * clear.
 */
package de.pridanex.plugin.ford.fsa;

import java.io.OutputStream;
import java.util.logging.Logger;

import org.apache.cxf.interceptor.AbstractLoggingInterceptor;
import org.apache.cxf.interceptor.Fault;
import org.apache.cxf.io.CacheAndWriteOutputStream;
import org.apache.cxf.message.Message;
import org.apache.cxf.phase.Phase;

/**
 * immer pre stream
 *
 */
public class SOAPLoggingOutInterceptor extends AbstractLoggingInterceptor {

    /**
     * Thread-local, so requests running on different threads each keep their own last log string;
     * clear removes the current thread's entry.
     */
    private ThreadLocal<String> log = new ThreadLocal<String>();

    public SOAPLoggingOutInterceptor() {
        super(Phase.PRE_STREAM);
    }

    @Override
    public void handleMessage(Message message) throws Fault {
        OutputStream os = message.getContent(OutputStream.class);
        CacheAndWriteOutputStream cwos = new CacheAndWriteOutputStream(os);
        // The message content is replaced so that later interceptors and the transport write into
        // the caching stream rather than the raw one.
        message.setContent(OutputStream.class, cwos);
        cwos.registerCallback(new LoggingOutCallBack(this));
    }

    @Override
    protected Logger getLogger() {
        return null;
    }

    protected void setLastLog(String log) {
        this.log.set(log);
    }

    public String getLog() {
        return this.log.get();
    }

    public void clear() {
        this.log.remove();
    }
}
