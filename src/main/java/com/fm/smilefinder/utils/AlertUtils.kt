/*
 * Shows messages to the user, either as long Snackbars anchored to a view or as themed alert
 * dialogs that cannot be cancelled. The three showAlert overloads build the same dialog and differ
 * only in whether the title and message are resource ids or strings. Each one adds a negative
 * button only when a text id is given for it, then shows the dialog right away.
 */
package com.fm.smilefinder.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View

import com.fm.smilefinder.R
import com.google.android.material.snackbar.Snackbar

object AlertUtils {
    fun showMessage(view: View, msg: Int) {
        Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show()
    }

    /**
     * A null message is silently dropped and never reaches Snackbar.make.
     */
    fun showMessage(view: View, msg: String?) {
        if (msg == null) return
        Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show()
    }

    fun showAlert(
        context: Context,
        title: Int = R.string.app_name,
        message: Int,
        positiveButton: Int = R.string.Ok,
        negativeButton: Int? = null,
        positiveClickListener: DialogInterface.OnClickListener? = null,
        negativeClickListener: DialogInterface.OnClickListener? = null
    ) {
        // Because the dialog cannot be cancelled, back presses and outside taps do not close it,
        // so a button press is the only way out; a null listener makes its button simply close the
        // dialog.
        val alert = AlertDialog.Builder(context,
            R.style.AlertDialogTheme)
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButton, positiveClickListener)

        // Without a negativeButton id, any negativeClickListener that is passed is ignored.
        if (negativeButton != null) {
            alert.setNegativeButton(negativeButton, negativeClickListener)
        }

        alert.show()
    }

    fun showAlert(
        context: Context,
        title: Int = R.string.app_name,
        message: String?,
        positiveButton: Int = R.string.Ok,
        negativeButton: Int? = null,
        positiveClickListener: DialogInterface.OnClickListener? = null,
        negativeClickListener: DialogInterface.OnClickListener? = null
    ) {
        // Same steps as the resource-id version; a null message leaves the dialog with no message
        // text.
        val alert = AlertDialog.Builder(context,
            R.style.AlertDialogTheme)
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButton, positiveClickListener)

        if (negativeButton != null) {
            alert.setNegativeButton(negativeButton, negativeClickListener)
        }

        alert.show()
    }

    fun showAlert(
        context: Context,
        title: String,
        message: String?,
        positiveButton: Int = R.string.Ok,
        negativeButton: Int? = null,
        positiveClickListener: DialogInterface.OnClickListener? = null,
        negativeClickListener: DialogInterface.OnClickListener? = null
    ) {
        val alert = AlertDialog.Builder(context,
            R.style.AlertDialogTheme)
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButton, positiveClickListener)

        if (negativeButton != null) {
            alert.setNegativeButton(negativeButton, negativeClickListener)
        }

        alert.show()
    }

}
