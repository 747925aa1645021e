/*
 * Drives a DocumentUploader from observed values, with the action code saying which kind of value
 * this instance expects. Action 0 takes an ApplicantInfo, stores its id as the uploader's
 * pendingId, clears the userSurveyComplete flag in AppPrefs, then fetches documents. Any other
 * action takes an Integer and submits document records only when it equals 1. Both paths pass the
 * same lifecycle owner and UiComponent to the uploader.
 */
package app.ui.form;

import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.dalberen.ApplicantInfo;

import logging.ErrorLogger;

import prefs.AppPrefs;

public final class SurveyStateObserver implements Observer {
    public final int action;
    public final DocumentUploader documentUploader;
    public final LifecycleOwner viewLifecycleOwner;
    public final UiComponent uiComponent;

    public SurveyStateObserver(DocumentUploader documentUploader, LifecycleOwner lifecycleOwner, UiComponent component, int i) {
        this.action = i;
        this.documentUploader = documentUploader;
        this.viewLifecycleOwner = lifecycleOwner;
        this.uiComponent = component;
    }

    @Override
    public final void onChanged(Object obj) {
        DocumentUploader documentUploader = this.documentUploader;
        LifecycleOwner lifecycleOwner = this.viewLifecycleOwner;
        UiComponent component = this.uiComponent;
        switch (this.action) {
            case 0:
                ApplicantInfo applicantInfo = (ApplicantInfo) obj;
                documentUploader.pendingId = applicantInfo.getId();
                SharedPreferences sharedPreferences = AppPrefs.pref;
                // apply() writes the flag asynchronously, so fetchDocuments starts without waiting
                // for the disk write.
                sharedPreferences.edit().putBoolean("userSurveyComplete", false).apply();
                documentUploader.fetchDocuments(lifecycleOwner, component);
                return;
            default:
                // The cast fails with a ClassCastException if a non-Integer value is delivered to
                // this branch.
                Integer num = (Integer) obj;
                ErrorLogger.log("Here is another 0");
                // A null value, or any number other than 1, ends the call after the first log
                // line.
                if (num != null && num.intValue() == 1) {
                    ErrorLogger.log("Here is another 11");
                    documentUploader.submitDocumentRecords(lifecycleOwner, component);
                    return;
                }
                return;
        }
    }
}
