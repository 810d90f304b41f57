// Stand-in for the Google Mobile Ads SDK's initialisation status, which the app does not read.
package com.google.android.gms.ads.initialization;

/**
 * No adapter statuses.
 */
public class InitializationStatus {
}
