/*
 * Runs ViewUtils.getPhoneCertificateFile on a background thread while a progress dialog is shown.
 * The dialog is dismissed when the task finishes, and a non-empty result is handed to the
 * callback.
 */
package app.dft.vanchuyen.model.service;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.App;
import app.dft.vanchuyen.util.ViewUtils;

public class CheckFileCertificateTask extends AsyncTask<Void, Void, String> {
    private Callback callback;
    private ProgressDialog dialog;

    /**
     * The dialog appears as soon as the task is constructed, so build the task on the UI thread
     * and execute it right away.
     */
    public CheckFileCertificateTask(Context context, Callback callback) {
        this.callback = callback;

        dialog = new ProgressDialog(context);
        dialog.setMessage(App.getAppContext().getString(R.string.checking_certificate));
        dialog.show();
    }

    @Override
    protected String doInBackground(Void... voids) {
        return ViewUtils.getPhoneCertificateFile();
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        dialog.cancel();

        // An empty result skips the callback, so the caller gets no signal in that case.
        if (!s.equals("")) {
            callback.onGetPhonesuccess(s);
        }
    }

    public interface Callback {
        void onGetPhonesuccess(String phone);
    }
}
