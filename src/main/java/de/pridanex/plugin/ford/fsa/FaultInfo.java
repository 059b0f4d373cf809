package de.pridanex.plugin.ford.fsa;

import com.melbevan.etis.services.fsa._1_0.VehicleNotFoundException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Die Angaben einer Fehlermeldung des FSA-Service: Fehlertyp, Fehlermeldung und die
 * Tracking-Id, unter der Ford den Fehler führt.</p>
 * <p>Ford liefert sie im Feld {@code data} der Fault-Info als JSON-Objekt mit den Schlüsseln
 * {@code type}, {@code error} und {@code trackingId}. Fehlt ein Wert, gilt für den Typ der Name
 * der Exception, für die Meldung die {@code message} der Fault-Info und für die Tracking-Id
 * ein leerer Text.</p>
 */
public class FaultInfo {

    private final String type;
    private final String error;
    private final String trackingId;

    private FaultInfo(String type, String error, String trackingId) {
        this.type = type;
        this.error = error;
        this.trackingId = trackingId;
    }

    /**
     * <p>Liest die Fehlerangaben aus der Exception. Nicht lesbare Angaben führen nicht zu einem
     * Fehler, sondern zu den Ersatzwerten.</p>
     * @param e die vom FSA-Service gemeldete Exception
     * @return die Fehlerangaben, nie null
     */
    public static FaultInfo parseFrom(VehicleNotFoundException e) {
        com.melbevan.etis.services.fsa._1.VehicleNotFoundException fault = e.getFaultInfo();

        String type = e.getClass().getSimpleName();
        String error = e.getMessage();
        String trackingId = "";

        if (fault != null) {
            if (fault.getMessage() != null) {
                error = fault.getMessage();
            }

            String data = fault.getData();
            if (data != null && data.trim().startsWith("{")) {
                try {
                    JSONObject json = new JSONObject(data.trim());
                    type = json.optString("type", type);
                    error = json.optString("error", error);
                    trackingId = json.optString("trackingId", trackingId);
                } catch (JSONException ex) {
                    // Not JSON after all: the defaults stay.
                }
            }
        }

        return new FaultInfo(type, error, trackingId);
    }

    public String getType() {
        return type;
    }

    public String getError() {
        return error;
    }

    public String getTrackingId() {
        return trackingId;
    }
}
