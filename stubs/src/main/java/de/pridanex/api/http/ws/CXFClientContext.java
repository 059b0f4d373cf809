// Stand-in for the host's API (dealer management server): hooks into a CXF client and hands its messages to a WSLoggingHandler.
package de.pridanex.api.http.ws;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.soap.SOAPMessage;

import org.apache.cxf.endpoint.Client;
import org.apache.cxf.helpers.IOUtils;
import org.apache.cxf.interceptor.Fault;
import org.apache.cxf.io.CacheAndWriteOutputStream;
import org.apache.cxf.io.CachedOutputStream;
import org.apache.cxf.io.CachedOutputStreamCallback;
import org.apache.cxf.message.Message;
import org.apache.cxf.phase.AbstractPhaseInterceptor;
import org.apache.cxf.phase.Phase;
import org.apache.cxf.staxutils.StaxUtils;

/**
 * Each request gives an OUT event per phase, each response an IN event per phase. RAW is the text on
 * the wire; DECRYPTED is the clear text that WS-Security works on (without WS-Security the same text).
 * A failure while sending or receiving gives a RAW event with the exception.
 */
public class CXFClientContext {
    private static final String RAW_TEXT = CXFClientContext.class.getName() + ".raw";
    private static final String DECRYPTED_DONE = CXFClientContext.class.getName() + ".decrypted";

    private volatile WSLoggingHandler handler;

    public CXFClientContext(Client client) {
        client.getEndpoint().put(CXFClientContext.class.getName(), this);
        client.getOutInterceptors().add(new RawOut());
        client.getOutInterceptors().add(new Decrypted(Phase.USER_PROTOCOL, WSLoggingEvent.Chain.OUT));
        client.getInInterceptors().add(new RawIn());
        client.getInInterceptors().add(new Decrypted(Phase.USER_PROTOCOL, WSLoggingEvent.Chain.IN));
        client.getInFaultInterceptors().add(new RawIn());
        client.getInFaultInterceptors().add(new Decrypted(Phase.UNMARSHAL, WSLoggingEvent.Chain.IN));
    }

    /** The context of the client, made if it has none yet */
    public static CXFClientContext of(Client client) {
        Object ctx = client.getEndpoint().get(CXFClientContext.class.getName());
        return ctx != null ? (CXFClientContext) ctx : new CXFClientContext(client);
    }

    /** Replaces the handler; null stops the events. */
    public void setWSLoggingHandler(WSLoggingHandler handler) { this.handler = handler; }

    private void fire(WSLoggingEvent.Chain chain, WSLoggingEvent.LogPhase phase, String log, Exception e) {
        WSLoggingHandler h = handler;
        if (h != null) h.handle(new WSLoggingEvent(chain, phase, log == null ? "" : log, e));
    }

    private static String encoding(Message message) {
        Object enc = message.get(Message.ENCODING);
        return enc != null ? enc.toString() : "UTF-8";
    }

    /** The cached message as text in its encoding */
    private static String text(CachedOutputStream c, Message message) {
        StringBuilder b = new StringBuilder();
        try {
            c.writeCacheTo(b, encoding(message));
        } catch (IOException e) {
            b.append("[").append(e).append("]");
        }
        return b.toString();
    }

    /** Copies the request as it is written */
    private class RawOut extends AbstractPhaseInterceptor<Message> {
        RawOut() { super(Phase.PRE_STREAM); }

        @Override
        public void handleMessage(Message message) throws Fault {
            OutputStream os = message.getContent(OutputStream.class);
            if (os == null || handler == null) return;
            CacheAndWriteOutputStream cos = new CacheAndWriteOutputStream(os);
            message.setContent(OutputStream.class, cos);
            message.put(RAW_TEXT, cos);
            cos.registerCallback(new CachedOutputStreamCallback() {
                @Override
                public void onFlush(CachedOutputStream c) { }

                @Override
                public void onClose(CachedOutputStream c) {
                    String text = text(c, message);
                    fire(WSLoggingEvent.Chain.OUT, WSLoggingEvent.LogPhase.RAW, text, null);
                    if (message.get(DECRYPTED_DONE) == null) {
                        fire(WSLoggingEvent.Chain.OUT, WSLoggingEvent.LogPhase.DECRYPTED, text, null);
                    }
                }
            });
        }

        @Override
        public void handleFault(Message message) {
            Object cos = message.get(RAW_TEXT);
            String text = cos instanceof CachedOutputStream ? text((CachedOutputStream) cos, message) : "";
            fire(WSLoggingEvent.Chain.OUT, WSLoggingEvent.LogPhase.RAW, text, message.getContent(Exception.class));
        }

    }

    /** Reads the response into a cache, hands its text on and lets the chain read the copy */
    private class RawIn extends AbstractPhaseInterceptor<Message> {
        RawIn() { super(Phase.RECEIVE); }

        @Override
        public void handleMessage(Message message) throws Fault {
            InputStream is = message.getContent(InputStream.class);
            if (is == null || handler == null || message.containsKey(RAW_TEXT)) return;
            try (CachedOutputStream bos = new CachedOutputStream()) {
                IOUtils.copy(is, bos);
                bos.flush();
                is.close();
                message.setContent(InputStream.class, bos.getInputStream());
                String text = text(bos, message);
                message.put(RAW_TEXT, text);
                fire(WSLoggingEvent.Chain.IN, WSLoggingEvent.LogPhase.RAW, text, null);
            } catch (IOException e) {
                throw new Fault(e);
            }
        }

        @Override
        public void handleFault(Message message) {
            Object raw = message.get(RAW_TEXT);
            fire(WSLoggingEvent.Chain.IN, WSLoggingEvent.LogPhase.RAW, raw instanceof String ? (String) raw : "",
                    message.getContent(Exception.class));
        }
    }

    /** The SAAJ message that WS-Security works on, else the raw text (IN) or nothing (OUT: RawOut sends it) */
    private class Decrypted extends AbstractPhaseInterceptor<Message> {
        private final WSLoggingEvent.Chain chain;

        Decrypted(String phase, WSLoggingEvent.Chain chain) {
            super(phase);
            this.chain = chain;
        }

        @Override
        public void handleMessage(Message message) throws Fault {
            if (handler == null || message.get(DECRYPTED_DONE) != null) return;
            SOAPMessage saaj = message.getContent(SOAPMessage.class);
            String text = null;
            if (saaj != null) {
                text = StaxUtils.toString(saaj.getSOAPPart());
            } else if (chain == WSLoggingEvent.Chain.IN && message.get(RAW_TEXT) instanceof String) {
                text = (String) message.get(RAW_TEXT);
            }
            if (text != null) {
                message.put(DECRYPTED_DONE, Boolean.TRUE);
                fire(chain, WSLoggingEvent.LogPhase.DECRYPTED, text, message.getContent(Exception.class));
            }
        }
    }
}
