// Stand-in for the FSA service (FSAService.list(vin)) that the plug-in calls with a WSS4J signature.
package de.pridanex.stubs.fsa;

import com.melbevan.etis.oasis.vinresult.jaws.FSA;
import com.melbevan.etis.services.fsa._1.FSAArray;
import com.melbevan.etis.services.fsa._1_0.FSAService;
import com.melbevan.etis.services.fsa._1_0.FSAService_Service;
import com.melbevan.etis.services.fsa._1_0.VehicleNotFoundException;

import de.pridanex.stubs.StandInSecurity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.xml.ws.WebServiceException;

import org.apache.cxf.Bus;
import org.apache.cxf.endpoint.Server;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.apache.cxf.ws.security.wss4j.WSS4JInInterceptor;
import org.json.JSONObject;

/**
 * The FSA service at the address of its WSDL ({@link #ADDRESS}). It takes only requests that carry
 * a WSS4J signature by a certificate signed by
 * {@code CERTS/ca.pem} (the dealer's FSA certificate that {@code stubs/certs.sh} makes).
 * <p>Data folder: {@code DATA/<VIN>.txt}, one FSA a line as {@code code|description} (empty lines
 * and lines starting with {@code #} are skipped). A VIN without a file is unknown: list throws
 * {@link VehicleNotFoundException} whose fault bean has {@code message} and {@code data}, the latter
 * JSON {@code {"type":..,"error":..,"trackingId":..}}.</p>
 */
public class FSAStandIn implements FSAService {
    public static final String ADDRESS = "http://localhost:18082/fsa/FSAService";

    private final File certDir;
    private final File dataDir;
    private Bus bus;
    private Server server;

    public FSAStandIn(File certDir, File dataDir) {
        this.certDir = certDir;
        this.dataDir = dataDir;
    }

    public synchronized void start() throws Exception {
        Map<String, Object> inProps = new HashMap<>();
        inProps.put("action", "Signature");
        inProps.put("signatureVerificationPropRefId", "fsaCrypto");
        inProps.put("fsaCrypto", StandInSecurity.crypto(certDir, null));
        WSS4JInInterceptor security = new WSS4JInInterceptor(inProps);

        bus = StandInSecurity.newBus();
        JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
        factory.setBus(bus);
        factory.setServiceClass(FSAService.class);
        factory.setServiceBean(this);
        factory.setAddress(ADDRESS);
        factory.setWsdlLocation(FSAService_Service.WSDL_LOCATION.toExternalForm());
        factory.setServiceName(FSAService_Service.SERVICE);
        factory.setEndpointName(FSAService_Service.FSAServicePort);
        factory.getInInterceptors().add(security);
        server = factory.create();
    }

    public synchronized void stop() {
        if (server != null) {
            server.destroy();
            server = null;
        }
        if (bus != null) {
            bus.shutdown(true);
            bus = null;
        }
    }

    @Override
    public FSAArray list(String vin) throws VehicleNotFoundException {
        File file = new File(dataDir, vin + ".txt");
        if (vin == null || !vin.matches("[A-Za-z0-9]+") || !file.isFile()) {
            String error = "Vehicle not found: " + vin;
            com.melbevan.etis.services.fsa._1.VehicleNotFoundException fault = new com.melbevan.etis.services.fsa._1.VehicleNotFoundException();
            fault.setMessage(error);
            fault.setData(new JSONObject().put("type", "VehicleNotFoundException").put("error", error)
                    .put("trackingId", UUID.randomUUID().toString()).toString());
            throw new VehicleNotFoundException(error, fault);
        }
        FSAArray result = new FSAArray();
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                int bar = line.indexOf('|');
                if (line.trim().isEmpty() || line.startsWith("#") || bar < 0) {
                    continue;
                }
                FSA fsa = new FSA();
                fsa.setCode(line.substring(0, bar).trim());
                fsa.setDescription(line.substring(bar + 1).trim());
                result.getValue().add(fsa);
            }
        } catch (IOException e) {
            throw new WebServiceException("Cannot read " + file, e);
        }
        return result;
    }
}
