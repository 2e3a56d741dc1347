/*
 * Turns app actions and treatment-centre data into Android intents that open the store, PDFs,
 * dialer, SMS, email, share sheets, browsers and the maps app. onAction is the dispatcher. It
 * resolves an Action's localised value and title against the application context, reports the
 * action to analytics, then picks a launcher by comparing the type string with ActionType names.
 * Local files are shared through a FileProvider whose authority is the package name plus
 * ".provider", with a read grant on the URI. The object also holds process-wide splash and version
 * flags that are kept in memory only.
 */
package com.fm.smilefinder.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.fm.smilefinder.data.Action
import com.fm.smilefinder.data.ActionType
import com.fm.smilefinder.data.LocalisedString
import com.fm.smilefinder.sources.tc.data.TreatmentCenter
import com.fm.smilefinder.ui.common.DeeplinkNavigator
import java.io.File

object AppUtils {

    /**
     * These flags are not persisted, so all three go back to false whenever the process restarts.
     */
    var splashWasShown: Boolean = false
    var splashInProgress: Boolean = false
    var userSkippedVersion: Boolean = false

    fun openDownloadUrl(activity: FragmentActivity) {
        val appPackageName: String = activity.packageName
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            // No store app installed, fall back to the web store page
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    /**
     * Wrapping the intent in a chooser makes the user pick a viewer each time, even when a default
     * PDF app is set.
     */
    fun openPdf(url: String, activity: FragmentActivity, title: String = "") {
        activity.startActivity(Intent.createChooser(pdfIntent(url), title))
    }

    /**
     * The url is parsed as given, so it must already be a full URI; the explicit MIME type limits
     * matching to PDF viewers.
     */
    private fun pdfIntent(url: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(url), "application/pdf")
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        return intent
    }

    /**
     * url is a filesystem path, not a URI. getUriForFile throws IllegalArgumentException if the
     * file lies outside the provider's configured paths.
     */
    fun openLocalPdf(url: String, activity: FragmentActivity, title: String = "") {
        val file = File(url)
        val path = FileProvider.getUriForFile(
            activity.applicationContext,
            activity.applicationContext.packageName + ".provider",
            file
        )
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(path, "application/pdf")
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra(Intent.EXTRA_STREAM, path)
        // Without this grant the chosen viewer could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, title))
    }

    /**
     * Returns before analytics when the action has no value for this context; an unknown type is
     * still reported but launches nothing.
     */
    fun onAction(action: Action, activity: FragmentActivity) {
        val context: Context = activity.applicationContext
        val value = action.value?.value(context) ?: return
        val title: String = action.title?.value(context) ?: ""
        AnalyticsReporter.reportAction(action.type, title, value)
        // Types are compared as raw strings against enum names, so "CALL" routes to call(value)
        // while "call" matches no branch.
        when (action.type) {
            ActionType.DEEP_LINK.name -> DeeplinkNavigator.followAction(action)
            ActionType.CALL.name -> call(value, activity)
            ActionType.SMS.name -> sms(value, activity)
            ActionType.EMAIL.name -> email(title, value, activity)
            ActionType.LINK.name -> openUrl(value, activity)
            ActionType.SHARE.name -> share(value, title, action.title?.value(context) ?: "", activity)
        }
    }

    /**
     * ACTION_DIAL only pre-fills the dialer and places no call, so no call permission is needed.
     * Uri.encode escapes the number, e.g. "+1 555" becomes "%2B1%20555".
     */
    fun call(phone: String, activity: FragmentActivity) {
        activity.startActivity(
            Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:" + Uri.encode(phone))
            )
        )
    }

    /**
     * A missing SMS app is only logged here, while call and email let ActivityNotFoundException
     * propagate.
     */
    fun sms(phone: String, activity: FragmentActivity, message: String? = null) {
        val uri = Uri.parse("smsto:" + Uri.encode(phone))
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        message?.let { intent.putExtra("sms_body", message) }
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * EXTRA_EMAIL expects an array of addresses, so the single address is wrapped; the subject
     * doubles as the chooser title.
     */
    fun email(subject: String, email: String, activity: FragmentActivity, message: String? = null) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.data = Uri.parse("mailto:")
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        message?.let { intent.putExtra(Intent.EXTRA_TEXT, message) }
        activity.startActivity(Intent.createChooser(intent, subject))
    }

    /**
     * The link is reported and then used unchanged, so it needs a scheme to resolve to an app.
     */
    fun openUrl(link: String, activity: FragmentActivity) {
        AnalyticsReporter.reportAction(ActionType.LINK.name, "", link)
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    /**
     * title heads the chooser, subject fills EXTRA_SUBJECT and the url travels as plain text.
     */
    fun share(url: String, title: String = "", subject: String, activity: FragmentActivity) {
        ShareCompat.IntentBuilder(activity)
            .setType("text/plain")
            .setChooserTitle(title)
            .setSubject(subject)
            .setText(url)
            .startChooser()
    }

    /**
     * Uses the same provider authority as openLocalPdf. No chooser wraps the intent, so the
     * system's default ACTION_SEND handling applies.
     */
    fun shareVCard(subject: String, vcfFile: File, activity: FragmentActivity) {
        val intent = Intent(Intent.ACTION_SEND)
        val path = FileProvider.getUriForFile(
            activity.applicationContext,
            activity.applicationContext.packageName + ".provider",
            vcfFile
        )
        intent.setDataAndType(path, "text/x-vcard")
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_STREAM, path)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(intent)
    }

    fun openRouteMe(context: Context, tc: TreatmentCenter) {
        if (!tc.hasCoordinates()) {
            return
        }

        val lat = tc.address_Latitude
        val lng = tc.address_Longitude
        val uri = Uri.parse("https://www.google.com/maps?daddr=$lat,$lng")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Pinning the package means the intent resolves only when that maps app is installed.
        intent.setPackage("com.google.android.apps.maps")

        // The report is sent before the resolve check, so it is recorded even when nothing opens.
        AnalyticsReporter.reportAction(
            AnalyticsParameterActionRoute,
            tc.treatment_Center,
            tc.ID
        )

        // Checking first avoids ActivityNotFoundException; without the maps app the call does
        // nothing.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    /**
     * Shows a pin instead of a route, using a geo URI at the coordinates with the encoded centre
     * name as the query label. It uses the same guard, package pinning and reporting order as
     * openRouteMe.
     */
    fun openInMaps(context: Context, tc: TreatmentCenter) {
        if (!tc.hasCoordinates()) {
            return
        }

        val lat = tc.address_Latitude
        val lng = tc.address_Longitude
        val label = Uri.encode(tc.treatment_Center, "utf-8")
        val uri = Uri.parse("geo:$lat,$lng?q=$label")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage("com.google.android.apps.maps")

        AnalyticsReporter.reportAction(
            AnalyticsParameterActionOpenMaps,
            tc.treatment_Center,
            tc.ID
        )

        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }
}
