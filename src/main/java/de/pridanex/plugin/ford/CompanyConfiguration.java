/*
 * Holds the Ford plugin settings for one Firma. Setting the site code also derives the dealer
 * number. The LDS, VMI and OWS getters return true only when the master enabled flag is also set,
 * while the trace-log flag is returned as stored.
 */
package de.pridanex.plugin.ford;

import de.pridanex.api.dms.bean.Firma;

public class CompanyConfiguration {

	private Firma firma;

	private boolean enabled;
	private String siteCode;
	private String dealerNumber;
	private boolean ldsEnabled;
	private boolean fordstarCommTracelogEnabled;
	private boolean vmiEnabled;
	private boolean owsEnabled;
	
	public CompanyConfiguration(Firma firma) {
		this.firma = firma;
	}

	public Firma getFirma() {
		return firma;
	}

	public void setFirma(Firma firma) {
		this.firma = firma;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String getSiteCode() {
		return siteCode;
	}

	public void setSiteCode(String siteCode) {
		this.siteCode = siteCode;
		if (siteCode != null) {
			// Drops the first three characters, so "ABC12345" gives "12345" and a three-character
			// code gives "". A code shorter than three characters throws
			// StringIndexOutOfBoundsException.
			this.dealerNumber = siteCode.substring(3);
		} else {
			this.dealerNumber = null;
		}
	}

	public boolean isLdsEnabled() {
		// The master switch gates this feature, so enabling LDS on a disabled company still
		// reports false.
		if (enabled && ldsEnabled) {
			return true;
		}
		return false;
	}

	public String getDealerNumber() {
		return dealerNumber;
	}

	public void setLdsEnabled(boolean ldsEnabled) {
		this.ldsEnabled = ldsEnabled;
	}

	public boolean isVmiEnabled() {
		if (enabled && vmiEnabled) {
			return true;
		}
		return false;
	}

	public void setVmiEnabled(boolean vmiEnabled) {
		this.vmiEnabled = vmiEnabled;
	}

	public boolean isFordstarCommTracelogEnabled() {
		return fordstarCommTracelogEnabled;
	}

	public void setFordstarCommTracelogEnabled(boolean fordstarCommTracelogEnabled) {
		this.fordstarCommTracelogEnabled = fordstarCommTracelogEnabled;
	}
	
	public boolean isOwsEnabled() {
		if (enabled && owsEnabled) {
			return true;
		}
		return false;
	}

	public void setOwsEnabled(boolean owsEnabled) {
		this.owsEnabled = owsEnabled;
	}
	
}
