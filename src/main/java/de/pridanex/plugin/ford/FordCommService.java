/*
 * Serves Ford requests through the comm engine. processMessage picks a handler by method number 1
 * to 8, parses the protobuf request from the message bytes and returns the serialized response.
 * FSA lookups go through the FSA context and, when the request names an order, also pass the FSA
 * list or the error text into the DMS through a COBOL program. FHD sales lookups write the
 * returned XML into a temp file in the DMS temp directory and answer with only its file name.
 * Customer insert, offer-sold and OWS calls delegate to their contexts. Failures are logged and
 * rethrown as ServiceException, except VehicleNotFoundException, which becomes an error field in
 * the FSA response.
 */
package de.pridanex.plugin.ford;

import com.melbevan.etis.oasis.vinresult.jaws.FSA;
import com.melbevan.etis.services.fsa._1_0.VehicleNotFoundException;
import com.google.protobuf.InvalidProtocolBufferException;

import de.pridanex.api.cobol.CobolParameter;
import de.pridanex.api.cobol.CobolRuntimeException;
import de.pridanex.api.cobol.CobolRuntimeTimoutException;
import de.pridanex.api.cobol.CobolString;
import de.pridanex.api.comm.endpoint.CommEngine;
import de.pridanex.api.comm.endpoint.ConnectionSession;
import de.pridanex.api.comm.endpoint.ServiceException;
import de.pridanex.api.comm.endpoint.message.InflowMessage;
import de.pridanex.api.comm.endpoint.service.Service;
import de.pridanex.api.comm.endpoint.service.ServiceMethod;
import de.pridanex.api.plugin.PluginContext;
import de.pridanex.api.utils.LoggerUtils;
import de.pridanex.plugin.ford.fhdsales.FHDSalesContext;
import de.pridanex.plugin.ford.fhdsales.FHDSalesException;
import de.pridanex.plugin.ford.fordstar.ows.OWSContext;
import de.pridanex.plugin.ford.fordstar.ows.OWSException;
import de.pridanex.plugin.ford.fsa.FSAContext;
import de.pridanex.plugin.ford.fsa.FSAException;
import de.pridanex.plugin.ford.fsa.FaultInfo;
import de.pridanex.shared.ford.FordCommServiceStatics;
import de.pridanex.shared.ford.proto.FordMessages;
import de.pridanex.shared.ford.proto.FordMessages.EmptyResponse;
import de.pridanex.shared.ford.proto.FordMessages.GetFHDContractByContractIDRequest;
import de.pridanex.shared.ford.proto.FordMessages.GetFHDContractByContractIDResponse;
import de.pridanex.shared.ford.proto.FordMessages.GetFHDContractsByCustomerIDRequest;
import de.pridanex.shared.ford.proto.FordMessages.GetFHDContractsByCustomerIDResponse;
import de.pridanex.shared.ford.proto.FordMessages.GetFHDOfferByOfferIDRequest;
import de.pridanex.shared.ford.proto.FordMessages.GetFHDOfferByOfferIDResponse;
import de.pridanex.shared.ford.proto.FordMessages.GetFHDOffersByCustomerIDRequest;
import de.pridanex.shared.ford.proto.FordMessages.GetFHDOffersByCustomerIDResponse;
import de.pridanex.shared.ford.proto.FordMessages.GetFSARequest;
import de.pridanex.shared.ford.proto.FordMessages.GetFSAResponse;
import de.pridanex.shared.ford.proto.FordMessages.InsertFHDCustomerRequest;
import de.pridanex.shared.ford.proto.FordMessages.InsertFHDCustomerResponse;
import de.pridanex.shared.ford.proto.FordMessages.OWSProcessRepairOrderRequest;
import de.pridanex.shared.ford.proto.FordMessages.OfferSoldRequest;
import de.pridanex.shared.ford.proto.FordMessages.OfferSoldResponse;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;
import java.util.List;

import org.apache.log4j.Logger;

public class FordCommService implements Service, FordCommServiceStatics {

    /**
     * Log output appears under the FordCommServiceStatics category, not under this class.
     */
    private static Logger logger = Logger.getLogger(FordCommServiceStatics.class);

    /**
     * Width of the COBOL "data" field and the length passed to callProgram, so the joined FSA list
     * or error text must fit in it.
     */
    private static final int FSAMessageLength = 10000;
    /**
     * Program invoked by sendDataToDMS to hand FSA results to the DMS.
     */
    private static final String CobolFSAProgram = "001FSAR6.cob"; 
        
    private PluginContext pluginContext;
    private FSAContext fsaContext;
	private FHDSalesContext fhdSalesContext;
	private OWSContext owsContext;

	/**
	 * Creates or overwrites the file and encodes through OutputStreamWriter. An unknown charset
	 * name raises UnsupportedEncodingException, and characters the charset cannot represent are
	 * replaced rather than failing.
	 */
	private static void writeStringToFile(File file, String content, String charsetName) throws IOException {
		//FileOutputStream is needed to write with the given charset; the writer is always closed
		try (BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), charsetName))) {
			out.write(content);
		}
	}
    
    /**
     * No null checks are made here, so a missing context only fails when a handler uses it; the
     * resulting NullPointerException is then wrapped by processMessage.
     */
    public FordCommService(PluginContext pluginContext, FSAContext fsaContext, FHDSalesContext fhdSalesContext, OWSContext owsContext) {
        this.pluginContext = pluginContext;
        this.fsaContext = fsaContext;
        this.fhdSalesContext = fhdSalesContext;
        this.owsContext = owsContext;
    }

    @Override
    public ServiceMethod[] getServiceMethods() {
        // Returns a single entry, describing method 1: an FSA request for a VIN with optional
        // transfer into an existing order.
        return new ServiceMethod[] { new ServiceMethod(1, "getFsa",
                "Anfrage nach den FSAs zu einer Fahrgestellnummer mit optionaler Übernahme in einen bestehenden Auftrag") };
    }

    @Override
    public String getServiceName() {
        return "FordCommService";
    }

    @Override
    public byte[] processMessage(CommEngine commEngine, ConnectionSession session, short targetMethod, InflowMessage message)
            throws ServiceException {
        byte[] data = message.getData();
        try {
            // Case numbers must match the method IDs the client sends. For example, targetMethod 3
            // parses the bytes as GetFHDOfferByOfferIDRequest and answers with the serialized
            // offer response.
            switch (targetMethod) {
            case 1:
                FordMessages.GetFSARequest request1 = FordMessages.GetFSARequest.parseFrom(data);
                return getFsa(request1).toByteArray();
            case 2:
            	FordMessages.GetFHDOffersByCustomerIDRequest request2 = FordMessages.GetFHDOffersByCustomerIDRequest.parseFrom(data);
            	return getFHDOffersByCustomerID(request2).toByteArray();
            case 3:
            	FordMessages.GetFHDOfferByOfferIDRequest request3 = FordMessages.GetFHDOfferByOfferIDRequest.parseFrom(data);
            	return getFHDOfferByOfferID(request3).toByteArray();
            case 4:
            	FordMessages.GetFHDContractsByCustomerIDRequest request4 = FordMessages.GetFHDContractsByCustomerIDRequest.parseFrom(data);
            	return getFHDContractsByCustomerID(request4).toByteArray();
            case 5:
            	FordMessages.GetFHDContractByContractIDRequest request5 = FordMessages.GetFHDContractByContractIDRequest.parseFrom(data);
            	return getFHDContractByContractID(request5).toByteArray();
            case 6:
            	FordMessages.InsertFHDCustomerRequest request6 = FordMessages.InsertFHDCustomerRequest.parseFrom(data);
            	return insertFHDCustomer(request6).toByteArray();
            case 7:
            	FordMessages.OfferSoldRequest request7 = FordMessages.OfferSoldRequest.parseFrom(data);
            	return offerSold(request7).toByteArray();
            case 8:
            	FordMessages.OWSProcessRepairOrderRequest request8 = FordMessages.OWSProcessRepairOrderRequest.parseFrom(data);
            	return owsProcessRepairOrderRequest(request8).toByteArray();
            default:
                // An unknown method number is reported with code -10.
                throw new ServiceException(-10, "Unbekannte Methode: " + targetMethod);
            }
        } catch (InvalidProtocolBufferException e) {
            logger.error("Fehler während der Verarbeitung der Nachricht: " + e.getLocalizedMessage(), e);
            throw new ServiceException(-20, "Falscher oder unbekannter Parameter: " + e.getLocalizedMessage());
        } catch (RuntimeException e) {
            logger.error("Fehler während der Verarbeitung der Nachricht: " + e.getLocalizedMessage(), e);
            throw new ServiceException("Fehler während der Verarbeitung der Nachricht: " + e.getLocalizedMessage());
        }
    }

    /**
     * Maps each returned FSA to its code and description in the response. On success, and on
     * either failure, it also notifies the DMS when the request carries an order number.
     */
    private GetFSAResponse getFsa(GetFSARequest request) throws ServiceException {
        GetFSAResponse.Builder response = GetFSAResponse.newBuilder();
        try {
            List<FSA> fsas = fsaContext.getFsa(request.getVin());
            for (FSA fsa : fsas) {
                response.addFsas(FordMessages.FSA.newBuilder().setCode(fsa.getCode()).setDescription(fsa.getDescription()).build());
            }
            // The DMS push runs after the whole list is mapped. sendDataToDMS only logs COBOL
            // failures, so the response is still returned if the DMS call fails.
            if (request.hasSaveToOrder()) {
                sendDataToDMS(request.getFirma(), request.getSaveToOrder(), request.getVin(), null, fsas.toArray(new FSA[0]));
            }
        } catch (FSAException e) {
            LoggerUtils.error(logger, e, "Fehler während der FSA-Abfrage. Fehlertyp: {0}, Fehlermeldung: ''{1}''", e.getCode(), e.getLocalizedMessage());
            // Passing a null list makes sendDataToDMS take the error branch and send the text with
            // state "fe".
            if (request.hasSaveToOrder()) {
                sendDataToDMS(request.getFirma(), request.getSaveToOrder(), request.getVin(), e.getLocalizedMessage(), null);
            }
            // The DMS has already received the error text before the caller gets the exception,
            // which keeps the FSAException code.
            throw new ServiceException(e.getCode(), e.getMessage());
        } catch (VehicleNotFoundException e) {
            // Extracts type, error text and tracking id from the Ford fault, for the log line
            // only.
            FaultInfo faultInfo = FaultInfo.parseFrom(e);
            LoggerUtils.error(logger, "Ford meldet einen Fehler während der FSA-Abfrage (VehicleNotFoundException). Fehlertyp: {0}, Fehlermeldung: \"{1}\", TrackingId: \"{2}\"",
                    faultInfo.getType(), faultInfo.getError(), faultInfo.getTrackingId());
            logger.debug(e.getLocalizedMessage(), e);
            if (request.hasSaveToOrder()) {
                sendDataToDMS(request.getFirma(), request.getSaveToOrder(), request.getVin(), e.getLocalizedMessage(), null);
            }
            com.melbevan.etis.services.fsa._1.VehicleNotFoundException fordException = e.getFaultInfo();
            FordMessages.VehicleNotFoundException.Builder exception = FordMessages.VehicleNotFoundException.newBuilder();
            // Protobuf builder setters reject null, so each field is copied only when present.
            if (fordException.getMessage() != null) {
                exception.setMessage(fordException.getMessage());
            }
            if (fordException.getData() != null) {
                exception.setData(fordException.getData());
            }
            // A vehicle that is not found yields a normal response with an empty FSA list and this
            // error set, rather than an exception.
            response.setError(exception.build());
        }
        return response.build();
    }

    /**
     * Fetches the XML and writes it as ISO-8859-1 into a fresh temp file in the DMS temp
     * directory, named like "fhd<random>_response.xml". Only the file name, without the directory,
     * goes into the response, so the reader must resolve it against that same directory. A null
     * XML string makes the write throw NullPointerException, which processMessage wraps.
     */
    private GetFHDOffersByCustomerIDResponse getFHDOffersByCustomerID(GetFHDOffersByCustomerIDRequest request) throws ServiceException {
        GetFHDOffersByCustomerIDResponse.Builder response = GetFHDOffersByCustomerIDResponse.newBuilder();
        try {
            String responseXML = fhdSalesContext.getOffersByCustomerID(request.getDealerCode(), request.getCustomerId());
            File out = File.createTempFile("fhd", "_response.xml", pluginContext.getServerContext().getPathToDMSTmpDir());
            writeStringToFile(out, responseXML, "ISO-8859-1");
            response.setResponseFileName(out.getName());
        } catch (FHDSalesException e) {
        	logger.error("Fehler beim Abruf der Angebote (getOffersByCustomerID)", e);
            throw new ServiceException(e.getMessage());
        } catch (IOException e) {
        	logger.error("Fehler beim Erzeugen der Ausgabedatei für die Rückgabe der Antwort", e);
            throw new ServiceException("Fehler beim Erzeugen der Ausgabedatei für die Rückgabe der Antwort: " + e.getLocalizedMessage(), e);
        }
        return response.build();
    }

    /**
     * Same temp-file flow as getFHDOffersByCustomerID, keyed by offer ID.
     */
    private GetFHDOfferByOfferIDResponse getFHDOfferByOfferID(GetFHDOfferByOfferIDRequest request) throws ServiceException {
        GetFHDOfferByOfferIDResponse.Builder response = GetFHDOfferByOfferIDResponse.newBuilder();
        try {
            String responseXML = fhdSalesContext.getOfferByOfferID(request.getDealerCode(), request.getOfferId());
            File out = File.createTempFile("fhd", "_response.xml", pluginContext.getServerContext().getPathToDMSTmpDir());
            writeStringToFile(out, responseXML, "ISO-8859-1");
            response.setResponseFileName(out.getName());
        } catch (FHDSalesException e) {
        	logger.error("Fehler beim Abruf des Angebots (getOfferByOfferID)", e);
            throw new ServiceException(e.getMessage());
        } catch (IOException e) {
        	logger.error("Fehler beim Erzeugen der Ausgabedatei für die Rückgabe der Antwort", e);
            throw new ServiceException("Fehler beim Erzeugen der Ausgabedatei für die Rückgabe der Antwort: " + e.getLocalizedMessage(), e);
        }
        return response.build();
    }

    /**
     * Same temp-file flow as getFHDOffersByCustomerID, returning the contracts of one customer.
     */
    private GetFHDContractsByCustomerIDResponse getFHDContractsByCustomerID(GetFHDContractsByCustomerIDRequest request)
        throws ServiceException {
        GetFHDContractsByCustomerIDResponse.Builder response = GetFHDContractsByCustomerIDResponse.newBuilder();
        try {
            String responseXML = fhdSalesContext.getContractsByCustomerID(request.getDealerCode(), request.getCustomerId());
            File out = File.createTempFile("fhd", "_response.xml", pluginContext.getServerContext().getPathToDMSTmpDir());
            writeStringToFile(out, responseXML, "ISO-8859-1");
            response.setResponseFileName(out.getName());
        } catch (FHDSalesException e) {
        	logger.error("Fehler beim Abruf der Verträge (getContractsByCustomerID)", e);
            throw new ServiceException(e.getMessage());
        } catch (IOException e) {
        	logger.error("Fehler beim Erzeugen der Ausgabedatei für die Rückgabe der Antwort", e);
            throw new ServiceException("Fehler beim Erzeugen der Ausgabedatei für die Rückgabe der Antwort: " + e.getLocalizedMessage(), e);
        }
        return response.build();
    }
    
    /**
     * Same temp-file flow as getFHDOffersByCustomerID, keyed by contract ID.
     */
    private GetFHDContractByContractIDResponse getFHDContractByContractID(GetFHDContractByContractIDRequest request) throws ServiceException {
        GetFHDContractByContractIDResponse.Builder response = GetFHDContractByContractIDResponse.newBuilder();
        try {
            String responseXML = fhdSalesContext.getContractByContractID(request.getDealerCode(), request.getContractId());
            File out = File.createTempFile("fhd", "_response.xml", pluginContext.getServerContext().getPathToDMSTmpDir());
            writeStringToFile(out, responseXML, "ISO-8859-1");
            response.setResponseFileName(out.getName());
        } catch (FHDSalesException e) {
            logger.error("Fehler beim Abruf des Vertrags (getContractByContractID)", e);
            throw new ServiceException(e.getMessage());
        } catch (IOException e) {
            logger.error("Fehler beim Erzeugen der Ausgabedatei für die Rückgabe der Antwort", e);
            throw new ServiceException("Fehler beim Erzeugen der Ausgabedatei für die Rückgabe der Antwort: " + e.getLocalizedMessage(), e);
        }
        return response.build();
    }
    
    /**
     * The request's file name is handed to the context unchanged. The context returns the result
     * file itself, and only its name is passed back.
     */
    private InsertFHDCustomerResponse insertFHDCustomer(InsertFHDCustomerRequest request) throws ServiceException {
        InsertFHDCustomerResponse.Builder response = InsertFHDCustomerResponse.newBuilder();
        try {
            File out = fhdSalesContext.insertCustomer(request.getDealerCode(), request.getFileName());
            response.setResponseFileName(out.getName());
        } catch (FHDSalesException e) {
            logger.error("Fehler beim Übertragen des Kunden (insertCustomer)", e);
            throw new ServiceException(e.getMessage());
        }
        return response.build();
    }
 
    /**
     * Turns an offer into a sales contract and returns the new contract ID.
     */
    private OfferSoldResponse offerSold(OfferSoldRequest request) throws ServiceException {
    	OfferSoldResponse.Builder response = OfferSoldResponse.newBuilder();
    	try {
			// Arguments are positional and many share a type, so a swapped pair would still
			// compile. Their order must follow the context method's parameter list.
			Integer contractId = fhdSalesContext.offerSold(request.getDealerCode(), 
					request.getOfferID(), 
					request.getCdsUserId(), 
					request.getCustomerId(), 
					request.getSoldDate(), 
					request.getValueHauspreis(), 
					request.getValueDiscBase(), 
					request.getValueDiscOpt(), 
					request.getValueTransport(), 
					request.getValueRegistration(), 
					request.getValueConfigIsNettoFlag(), 
					request.getValueUpfrontPaym(), 
					request.getValueUpfrontPaymIsNetto(), 
					request.getValueGWTreadeIn(), 
					request.getValueGWTreadInIsNetto(), 
					request.getValueTransferFee(), 
					request.getValueTransferFeeIsNetto());
    		// The Integer is unboxed for the protobuf setter. A null ID would throw
    		// NullPointerException, which processMessage turns into a ServiceException.
    		response.setContractId(contractId);
		} catch (FHDSalesException e) {
            logger.error("Fehler beim wandeln eines Angebots zum Kaufvertrag (offerSold)", e);
			throw new ServiceException(e.getMessage());
		}
    	return response.build();
    }
   
    /**
     * Success is signalled by an empty response. An OWSException is wrapped whole, so its message
     * and cause reach the caller.
     */
    private EmptyResponse owsProcessRepairOrderRequest(OWSProcessRepairOrderRequest request) throws ServiceException {
    	EmptyResponse.Builder response = EmptyResponse.newBuilder();
    	
    	try {
			owsContext.pushRepairOrder(request.getCompanyCode(), request.getEmployeeId(), request.getFileName());
		} catch (OWSException e) {
        	logger.error("Fehler bei der OWS-Verarbeitung", e);
			throw new ServiceException(e);
		}
    	return response.build();
    }
    
    /**
     * Builds the COBOL parameter block from the six names declared in the constructor and calls
     * the FSA program once. Either list is set and errorMessage is null, or the reverse; getFsa
     * always passes exactly one of them.
     */
    private void sendDataToDMS(int firma, int orderNr, String vin, String errorMessage, FSA[] list) {
        CobolParameter params = new CobolParameter(new String[] { "typ", "firma", "auftrag", "vin", "okstate", "data" });
        DecimalFormat f = new DecimalFormat("00000");
        // The order number is padded to at least five digits, so 42 becomes "00042", while 123456
        // stays "123456".
        String auftrag = f.format(orderNr);
        params.setParameter("typ", new CobolString(2, "FO"));
        // The company number is sent unpadded, so 1 becomes "1".
        params.setParameter("firma", firma + "");
        params.setParameter("auftrag", auftrag);
        // The VIN goes into a fixed 17-character field.
        params.setParameter("vin", new CobolString(17, vin));
        if (errorMessage == null) {
            CobolString fsaString = new CobolString(FSAMessageLength);
            StringBuffer buf = new StringBuffer();
            // A pipe separates every code from its description and every entry from the next, with
            // no trailing pipe. For example, (A1, Brakes) and (B2, Oil) give "A1|Brakes|B2|Oil",
            // and an empty list gives an empty string with state "ok".
            for (int i = 0; i < list.length; i++) {
                buf.append(list[i].getCode());
                buf.append('|');
                buf.append(list[i].getDescription());
                if (i < list.length - 1) {
                    buf.append('|');
                }
            }
            fsaString.setString(buf.toString());
            // "ok" marks FSA data and "fe" marks error text, so the COBOL side can tell which kind
            // of content is in "data".
            params.setParameter("okstate", "ok");
            params.setParameter("data", fsaString);
        } else {
            CobolString errorString = new CobolString(FSAMessageLength, errorMessage);
            params.setParameter("okstate", "fe");
            params.setParameter("data", errorString);
        }

        // Timeouts and runtime errors are only logged, so getFsa carries on and the caller is not
        // told the DMS update failed.
        try {
            pluginContext.getServerContext().getCobolRuntime().callProgram(CobolFSAProgram, params, FSAMessageLength);
        } catch (CobolRuntimeTimoutException e) {
            logger.error("Fehler bei der Ausführung des Programms '" + CobolFSAProgram
                    + "'. Ein Timeout ist aufgetreten! " + e.getLocalizedMessage(), e);
        } catch (CobolRuntimeException e) {
            logger.error("Fehler bei der Ausführung des Programms '" + CobolFSAProgram + "': " + e.getLocalizedMessage(), e);
        }
    }

}
