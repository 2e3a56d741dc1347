/*
 * Checks three things built from a TreatmentCenter under Robolectric: the vCard text that
 * VcardWriter prepares, the snippet a FindMarker shows, and hasCoordinates. A positional helper
 * builds one fixed clinic, and only the fields a test names are set, so each assertion rests on
 * just those fields.
 */
package com.fm.smilefinder.sources.tc.data

import com.fm.smilefinder.ui.common.VcardWriter
import com.fm.smilefinder.ui.find.FindMarker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TreatmentCenterTest {

    private fun center(
        phone: String? = null,
        website: String? = null,
        street1: String? = null,
        street2: String? = null,
        zip: String? = null,
        city: String? = null,
        province: String? = null,
        country: String? = null,
        latitude: Double? = null,
        longitude: Double? = null
    ) = TreatmentCenter(
        "tc7", null, "Cleft Clinic", null, country, null, null, province, city, street1, street2, null,
        zip, null, phone, website, 1, 0, null, null, latitude, longitude
    )

    /**
     * Prepares the card through VcardWriter and reads it back as text for substring checks.
     */
    private fun vCard(tc: TreatmentCenter) =
        VcardWriter.prepareCard(RuntimeEnvironment.getApplication(), tc).readText()

    @Test
    fun vCardDialsTheFirstNumberOfThePhoneField() {
        val card = vCard(center(phone = "Tel. +43 (1) 234-5678 / +43 664 000", website = "https://clinic.example"))
        // From "Tel. +43 (1) 234-5678 / +43 664 000" only the first number is kept, as its plus
        // sign and digits: +4312345678; each line ends in CRLF.
        assertTrue(card, card.contains("TEL;TYPE=WORK,VOICE:+4312345678\r\n"))
        assertTrue(card, card.contains("URL;type=PREF:https://clinic.example\r\n"))

        val bare = vCard(center(phone = "n/a; 0664 12", website = null))
        // Letters and separators drop out, so "n/a; 0664 12" gives 066412; with no website there
        // is no URL line, and " - " has no digits, so it gives no TEL line.
        assertTrue(bare, bare.contains("TEL;TYPE=WORK,VOICE:066412\r\n"))
        assertFalse(bare, bare.contains("URL"))
        assertFalse(vCard(center(phone = " - ")).contains("TEL"))
    }

    @Test
    fun markerSnippetIsTheAddressWithoutBlankParts() {
        // The blank street2 is skipped, zip and city share one part, and the parts are joined with
        // ", ".
        assertEquals(
            "Main Street 1, 1090 Vienna, Austria",
            FindMarker(center(street1 = "Main Street 1", street2 = " ", zip = "1090", city = "Vienna", country = "Austria")).snippet
        )
        // The city is trimmed and the empty province skipped; when every part is blank, as on the
        // next line, the snippet is null.
        assertEquals("Lagos, Nigeria", FindMarker(center(city = " Lagos", province = "", country = "Nigeria")).snippet)
        assertNull(FindMarker(center(street1 = "  ")).snippet)
    }

    @Test
    fun coordinatesNeedBothLatitudeAndLongitude() {
        assertTrue(center(latitude = 48.2, longitude = 16.4).hasCoordinates())
        assertFalse(center(latitude = 48.2).hasCoordinates())
        assertFalse(center(longitude = 16.4).hasCoordinates())
    }
}
