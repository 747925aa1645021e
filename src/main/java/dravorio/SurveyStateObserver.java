/*
 * LiveData observer that reports the end of a save to a ProfileSurveyPresenter. The int from the
 * constructor decides what kind of value it expects: type 0 takes a list, and any other type takes
 * an Integer.
 */
package dravorio;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.Observer;
import logging.ErrorLogger;

public final class SurveyStateObserver implements Observer {
    // selects which observer action runs
    public final int type;
    public final ProfileSurveyPresenter presenter;

    public SurveyStateObserver(ProfileSurveyPresenter profileSurveyPresenter, int i) {
        this.type = i;
        this.presenter = profileSurveyPresenter;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                {
                    ProfileSurveyPresenter presenter = this.presenter;
                    Collection collection = (List) obj;
                    ErrorLogger.log("Here is another 1");
                    // Both branches call onSaveFinished, so an empty list and a non-empty list
                    // behave alike except for the extra log line.
                    if (!collection.isEmpty()) {
                        ErrorLogger.log("Here is another 2");
                        presenter.onSaveFinished();
                    } else {
                        presenter.onSaveFinished();
                    }
                    return;
                }
            default:
                {
                    ProfileSurveyPresenter presenter = this.presenter;
                    Integer integer = (Integer) obj;
                    // A null value or any value other than 1 is ignored; only 1 finishes the save.
                    if (integer != null && integer.intValue() == 1) {
                        presenter.onSaveFinished();
                    }
                    return;
                }
        }
    }
}
