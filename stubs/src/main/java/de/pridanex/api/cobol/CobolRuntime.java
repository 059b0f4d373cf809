// Stand-in for the host's API (dealer management server): the COBOL runtime. There is no COBOL here: each call is recorded and handed to the handler registered for the program.
package de.pridanex.api.cobol;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.log4j.Logger;

public class CobolRuntime {

    /** Does for one program what the DMS program would (e.g. reads the file and writes an answer). */
    public interface ProgramHandler {
        void handle(Call call) throws Exception;
    }

    /** One recorded program call */
    public static class Call {
        private final String program;
        private final CobolParameter parameters;
        private final File file;

        Call(String program, CobolParameter parameters, File file) {
            this.program = program;
            this.parameters = parameters;
            this.file = file;
        }

        public String getProgram() { return program; }

        public CobolParameter getParameters() { return parameters; }

        /** The parameter as the program sees it (trimmed text), null if not set */
        public String getParameter(String name) {
            Object value = parameters.getParameter(name);
            return value == null ? null : value.toString().trim();
        }

        /** The file in the DMS temp directory that a text parameter names, or null */
        public File getFile() { return file; }
    }

    private static final Logger logger = Logger.getLogger(CobolRuntime.class);

    private final File dmsTmpDir;
    private final Map<String, ProgramHandler> handlers = new ConcurrentHashMap<String, ProgramHandler>();
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<Call>());
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "cobol-runtime");
        t.setDaemon(true);
        return t;
    });

    public CobolRuntime(File dmsTmpDir) { this.dmsTmpDir = dmsTmpDir; }

    /** Program names are matched ignoring case ("001OWSR6.COB" = "001owsr6.cob"). */
    public void registerHandler(String program, ProgramHandler handler) {
        handlers.put(program.toLowerCase(Locale.ROOT), handler);
    }

    /** All calls so far, oldest first */
    public List<Call> getCalls() {
        synchronized (calls) {
            return new ArrayList<Call>(calls);
        }
    }

    public boolean isRunning() { return true; }

    public void callProgram(String program, CobolParameter params) throws CobolRuntimeException {
        callProgram(program, params, 0);
    }

    /** timeout in milliseconds, 0 for none */
    public void callProgram(String program, CobolParameter params, long timeout) throws CobolRuntimeException {
        Call call = new Call(program, params, findFile(params));
        calls.add(call);
        logger.info("COBOL-Aufruf " + program + (call.getFile() != null ? " mit " + call.getFile().getName() : ""));
        ProgramHandler handler = handlers.get(program.toLowerCase(Locale.ROOT));
        if (handler == null) {
            logger.debug("Kein Handler für " + program + " registriert");
            return;
        }
        Future<?> future = executor.submit(() -> {
            handler.handle(call);
            return null;
        });
        try {
            if (timeout > 0) future.get(timeout, TimeUnit.MILLISECONDS);
            else future.get();
        } catch (TimeoutException e) {
            future.cancel(true);
            throw new CobolRuntimeTimoutException("Timeout nach " + timeout + "ms beim Aufruf von " + program);
        } catch (ExecutionException e) {
            throw new CobolRuntimeException(-1, "Fehler im Programm " + program + ": " + e.getCause().getMessage(), e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new CobolRuntimeException(-1, "Aufruf von " + program + " unterbrochen", e);
        }
    }

    private File findFile(CobolParameter params) {
        for (int i = 1; i <= params.size(); i++) {
            Object value = params.getParameter(i);
            if (value instanceof CobolString || value instanceof String) {
                String name = value.toString().trim();
                File file = new File(dmsTmpDir, name);
                if (!name.isEmpty() && file.isFile()) return file;
            }
        }
        return null;
    }
}
