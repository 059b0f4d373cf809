// Stand-in for the FHDSales customer service (IServiceCustomer) that the plug-in calls with WS-Security.
package de.pridanex.stubs.fhdsales;

import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.configurator.calculation_reference_dearborn.ArrayOfFinancePlan;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.configurator.calculation_reference_dearborn.Customer;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.configurator.calculation_reference_dearborn.Vehicle;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.configurator.common.DMSEnhancement;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.ArrayOfContract;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.ArrayOfOffer;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.ContractResponse;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.OfferResponse;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.ValidationErrorFault;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.WorksheetData;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.model.HeaderType;
import com.melbevan.fhdsales.org.tempuri.Contract;
import com.melbevan.fhdsales.org.tempuri.IServiceCustomer;
import com.melbevan.fhdsales.org.tempuri.IServiceCustomerInsertCustomerValidationErrorFaultFaultMessage;
import com.melbevan.fhdsales.org.tempuri.ObjectFactory;
import com.melbevan.fhdsales.org.tempuri.Offer;
import com.melbevan.fhdsales.org.tempuri.ServiceCustomer;
import com.melbevan.fhdsales.org.tempuri.Success;

import de.pridanex.stubs.StandInSecurity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Holder;
import javax.xml.ws.WebServiceException;

import org.apache.cxf.Bus;
import org.apache.cxf.endpoint.Server;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;

/**
 * The FHDSales service at the address of its WSDL ({@link #ADDRESS}), with the WSDL's
 * WS-SecurityPolicy: it signs with the FHD key {@code CERTS/ford/fhdsales.dealerconnection.com.p12}
 * (made by {@code stubs/certs.sh}), encrypts to the certificate that signed the request and trusts
 * every certificate signed by {@code CERTS/ca.pem}.
 * <p>Data folder, one folder per dealer number:</p>
 * <ul>
 * <li>{@code DATA/<dealer>/offers/<offerId>.xml}, {@code DATA/<dealer>/contracts/<contractId>.xml}:
 * one {@link Record} each, root {@code <OfferOrContract customerID="...">} (no namespace) with the
 * optional parts {@code Offer}, {@code Customer}, {@code Vehicle}, {@code FinancePlans},
 * {@code DMSEnhancement}, {@code Contract} in the generated types (the vehicle's options in the
 * namespace {@code http://schemas.datacontract.org/2004/07/Configurator.Calculation.Reference.Dearborn}),
 * for example
 * {@code <OfferOrContract customerID="4711" xmlns:d="..."><Offer/><Customer/><Vehicle><d:vehicleOptionsField><d:VehicleOption><d:longDescriptionField>..</d:longDescriptionField></d:VehicleOption></d:vehicleOptionsField></Vehicle></OfferOrContract>};</li>
 * <li>{@code DATA/<dealer>/customers/worksheet-<n>.xml}: each worksheet that insertCustomer took.</li>
 * </ul>
 * <p>offerSold moves the offer to {@code contracts/<max id + 1>.xml} with the given customer and a
 * {@code Contract} part.</p>
 */
public class FHDSalesStandIn implements IServiceCustomer {
    public static final String ADDRESS = "http://localhost:18081/ServiceCustomer.svc";
    public static final String ALIAS = "fhdsales.dealerconnection.com";

    /** One offer or contract as stored in the data folder. */
    @XmlRootElement(name = "OfferOrContract")
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "offer", "customer", "vehicle", "financePlans", "dmsEnhancement", "contract" })
    public static class Record {
        @XmlAttribute(name = "customerID")
        public String customerID;
        @XmlElement(name = "Offer")
        public OfferResponse offer;
        @XmlElement(name = "Customer")
        public Customer customer;
        @XmlElement(name = "Vehicle")
        public Vehicle vehicle;
        @XmlElement(name = "FinancePlans")
        public ArrayOfFinancePlan financePlans;
        @XmlElement(name = "DMSEnhancement")
        public DMSEnhancement dmsEnhancement;
        @XmlElement(name = "Contract")
        public ContractResponse contract;
    }

    private final File certDir;
    private final File dataDir;
    private final JAXBContext jaxb;
    private Bus bus;
    private Server server;

    public FHDSalesStandIn(File certDir, File dataDir) throws JAXBException {
        this.certDir = certDir;
        this.dataDir = dataDir;
        this.jaxb = JAXBContext.newInstance(Record.class, ObjectFactory.class);
    }

    public synchronized void start() throws Exception {
        Map<String, Object> props = StandInSecurity.policyProperties(certDir, ALIAS);
        bus = StandInSecurity.newBus();
        JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
        factory.setBus(bus);
        factory.setServiceClass(IServiceCustomer.class);
        factory.setServiceBean(this);
        factory.setAddress(ADDRESS);
        factory.setWsdlLocation(ServiceCustomer.WSDL_LOCATION.toExternalForm());
        factory.setServiceName(ServiceCustomer.SERVICE);
        factory.setEndpointName(ServiceCustomer.CustomBindingIServiceCustomer);
        factory.setProperties(props);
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

    private File dealerDir(String dealer, String kind) {
        if (dealer == null || !dealer.matches("[A-Za-z0-9_-]+")) {
            throw new WebServiceException("Unknown dealer '" + dealer + "'");
        }
        return new File(new File(dataDir, dealer), kind);
    }

    private Record read(File file) {
        try {
            return (Record) jaxb.createUnmarshaller().unmarshal(file);
        } catch (JAXBException e) {
            throw new WebServiceException("Cannot read " + file, e);
        }
    }

    private void write(Object record, File file) {
        try {
            file.getParentFile().mkdirs();
            Marshaller m = jaxb.createMarshaller();
            m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            m.marshal(record, file);
        } catch (JAXBException e) {
            throw new WebServiceException("Cannot write " + file, e);
        }
    }

    private File[] files(File dir) {
        File[] files = dir.listFiles((d, name) -> name.endsWith(".xml"));
        return files == null ? new File[0] : files;
    }

    @Override
    public synchronized ArrayOfOffer getOffersByCustomerID(String customerID, String dealerNumber) {
        ArrayOfOffer result = new ArrayOfOffer();
        for (File f : files(dealerDir(dealerNumber, "offers"))) {
            Record r = read(f);
            if (customerID != null && customerID.equals(r.customerID)) {
                result.getOfferResponse().add(r.offer != null ? r.offer : new OfferResponse());
            }
        }
        return result;
    }

    @Override
    public synchronized ArrayOfContract getContractsByCustomerID(String customerID, String dealerNumber) {
        ArrayOfContract result = new ArrayOfContract();
        for (File f : files(dealerDir(dealerNumber, "contracts"))) {
            Record r = read(f);
            if (customerID != null && customerID.equals(r.customerID)) {
                result.getContractResponse().add(r.contract != null ? r.contract : new ContractResponse());
            }
        }
        return result;
    }

    private void fill(File file, String dealer, Holder<OfferResponse> offerField, Holder<Customer> customerField,
            Holder<Vehicle> vehicleField, Holder<ArrayOfFinancePlan> financePlansField,
            Holder<DMSEnhancement> dmsEnhancementField, Holder<ContractResponse> contractField,
            Holder<String> dealerNumberField) {
        if (!file.isFile()) {
            throw new WebServiceException("Not found: " + file.getParentFile().getName() + " " + file.getName());
        }
        Record r = read(file);
        offerField.value = r.offer;
        customerField.value = r.customer;
        vehicleField.value = r.vehicle;
        financePlansField.value = r.financePlans;
        dmsEnhancementField.value = r.dmsEnhancement;
        contractField.value = r.contract;
        dealerNumberField.value = dealer;
    }

    private static String value(JAXBElement<String> e) {
        return e == null ? null : e.getValue();
    }

    @Override
    public synchronized void getOfferByOfferID(Offer parameters, Holder<OfferResponse> offerField,
            Holder<Customer> customerField, Holder<Vehicle> vehicleField, Holder<ArrayOfFinancePlan> financePlansField,
            Holder<DMSEnhancement> dmsEnhancementField, Holder<ContractResponse> contractField,
            Holder<String> dealerNumberField, Holder<String> salesPersonField, Holder<String> statusField,
            Holder<String> remarksField, Holder<String> currencyField, Holder<XMLGregorianCalendar> createdField,
            Holder<XMLGregorianCalendar> modifiedField, Holder<XMLGregorianCalendar> validUntilField,
            Holder<Integer> versionField, Holder<Boolean> testDataField) {
        String dealer = value(parameters.getDealerNumber());
        fill(new File(dealerDir(dealer, "offers"), parameters.getOfferID() + ".xml"), dealer, offerField, customerField,
                vehicleField, financePlansField, dmsEnhancementField, contractField, dealerNumberField);
    }

    @Override
    public synchronized void getContractByContractID(Contract parameters, Holder<OfferResponse> offerField,
            Holder<Customer> customerField, Holder<Vehicle> vehicleField, Holder<ArrayOfFinancePlan> financePlansField,
            Holder<DMSEnhancement> dmsEnhancementField, Holder<ContractResponse> contractField,
            Holder<String> dealerNumberField, Holder<String> salesPersonField, Holder<String> statusField,
            Holder<String> remarksField, Holder<String> currencyField, Holder<XMLGregorianCalendar> createdField,
            Holder<XMLGregorianCalendar> modifiedField, Holder<XMLGregorianCalendar> validUntilField,
            Holder<Integer> versionField, Holder<Boolean> testDataField) {
        String dealer = value(parameters.getDealerNumber());
        fill(new File(dealerDir(dealer, "contracts"), parameters.getContractID() + ".xml"), dealer, offerField,
                customerField, vehicleField, financePlansField, dmsEnhancementField, contractField, dealerNumberField);
    }

    @Override
    public synchronized Success insertCustomer(WorksheetData worksheetData, HeaderType header)
            throws IServiceCustomerInsertCustomerValidationErrorFaultFaultMessage {
        String dealer = header == null ? null : header.getFfeDealerCode();
        if (worksheetData == null || dealer == null || !dealer.matches("[A-Za-z0-9_-]+")) {
            throw new IServiceCustomerInsertCustomerValidationErrorFaultFaultMessage(
                    worksheetData == null ? "No worksheet" : "No valid dealer code in the header", new ValidationErrorFault());
        }
        File dir = dealerDir(dealer, "customers");
        int n = files(dir).length + 1;
        while (new File(dir, "worksheet-" + n + ".xml").exists()) {
            n++;
        }
        write(new ObjectFactory().createWorksheetData(worksheetData), new File(dir, "worksheet-" + n + ".xml"));
        return new Success();
    }

    @Override
    public synchronized Integer offerSold(String dealerNumber, int offerID, String cdsUserId, int customerId,
            String soldDate, int valueHauspreis, int valueDiscBase, int valueDiscOpt, int valueTransport,
            int valueRegistration, boolean valueConfigIsNettoFlag, int valueUpfrontPaym, boolean valueUpfrontPaymIsNetto,
            int valueGWTreadeIn, boolean valueGWTreadInIsNetto, int valueTransferFee, boolean valueTransferFeeIsNetto) {
        File offer = new File(dealerDir(dealerNumber, "offers"), offerID + ".xml");
        if (!offer.isFile()) {
            throw new WebServiceException("Not found: offer " + offerID);
        }
        File contracts = dealerDir(dealerNumber, "contracts");
        int id = 0;
        for (File f : files(contracts)) {
            try {
                id = Math.max(id, Integer.parseInt(f.getName().substring(0, f.getName().length() - 4)));
            } catch (NumberFormatException e) {
                // not a contract id
            }
        }
        id++;
        Record r = read(offer);
        r.customerID = String.valueOf(customerId);
        if (r.contract == null) {
            r.contract = new ContractResponse();
        }
        write(r, new File(contracts, id + ".xml"));
        try {
            Files.delete(offer.toPath());
        } catch (IOException e) {
            throw new WebServiceException("Cannot remove " + offer, e);
        }
        return id;
    }
}
