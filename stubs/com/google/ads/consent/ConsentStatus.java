// Stand-in for the consent library's ConsentStatus, which no registry here serves: only the member
// that AdManager reads.
package com.google.ads.consent;

public enum ConsentStatus {
    /**
     * Only NON_PERSONALIZED exists here, whereas the consent library's enum also has PERSONALIZED
     * and UNKNOWN.
     */
    NON_PERSONALIZED
}
