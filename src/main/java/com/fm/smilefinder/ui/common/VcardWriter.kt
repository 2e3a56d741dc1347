/*
 * Builds a vCard 3.0 file for one treatment center in the app's external documents folder,
 * replacing any earlier card with the same ID. Every line ends in CRLF, and the phone and URL
 * lines are written only when the center has those values.
 */
package com.fm.smilefinder.ui.common

import android.content.Context
import android.os.Environment
import com.fm.smilefinder.sources.tc.data.TreatmentCenter
import java.io.File
import java.io.FileWriter

object VcardWriter {
    fun prepareCard(context: Context, tc: TreatmentCenter): File {
        val card = "SmileFinder_tc_${tc.ID}.vcf"
        val vcf = File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), card)
        if (vcf.exists()) {
            vcf.delete()
        }


        val vcfWriter = FileWriter(vcf)
        vcfWriter.write("BEGIN:VCARD\r\n")
        vcfWriter.write("VERSION:3.0\r\n")

        tc.parsePhone()?.let {
            vcfWriter.write("TEL;TYPE=WORK,VOICE:$it\r\n")
        }

        vcfWriter.write("FN:${tc.treatment_Center}\r\n")
        // Falls back to the center name when the umbrella organization is null or blank.
        vcfWriter.write("ORG:${tc.umbrella_Organization?.takeIf { it.isNotBlank() } ?: tc.treatment_Center}\r\n")

        if (!tc.website.isNullOrBlank()) {
            vcfWriter.write("URL;type=PREF:${tc.website}\r\n")
        }
        vcfWriter.write("END:VCARD\r\n")
        vcfWriter.close()
        return vcf
    }
}
