/*
 * Robolectric tests drive the Register tab of MainActivity against Firebase Auth, Firestore,
 * Storage and Functions. Each test signs a new user up, logs the session in locally, and writes
 * candidate, comment and resource documents straight to Firestore. Those documents use a random
 * country id, so a test's area matches only its own cases. The current screen is found through the
 * NavHostFragment's current destination. Actions are performClick calls on views, on the popup
 * windows and on the alert dialogs that Robolectric's shadows record. TestApp.waitUntil and
 * idleFor let asynchronous loads and writes land before the assertions check what is shown or
 * stored.
 */
package com.fm.smilefinder.jobs

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.fm.smilefinder.databinding.FragmentCaseReadBinding
import com.fm.smilefinder.databinding.FragmentCasesBinding
import com.fm.smilefinder.databinding.FragmentImageBinding
import com.google.firebase.storage.FirebaseStorage
import com.fm.smilefinder.databinding.FragmentCaseStep1Binding
import com.fm.smilefinder.databinding.FragmentCaseStep2Binding
import androidx.recyclerview.widget.RecyclerView
import com.fm.smilefinder.MainActivity
import com.fm.smilefinder.R
import com.fm.smilefinder.TestApp
import com.fm.smilefinder.data.UserData
import com.fm.smilefinder.sources.cases.data.Candidate
import com.fm.smilefinder.sources.cases.data.Comment
import com.fm.smilefinder.ui.cases.CasesFragment
import com.fm.smilefinder.ui.cases.read.CaseReadFragment
import com.fm.smilefinder.ui.content.countries.Country
import com.fm.smilefinder.utils.NetworkUtils
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.ktx.Firebase
import java.util.Calendar
import java.util.Date
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs of the Register tab (J16–J18, J21–J26) from the running app. */
@RunWith(RobolectricTestRunner::class)
class RegisterJobsTest {
    /**
     * The application whose shadow records the latest popup window.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val db = Firebase.firestore
    /**
     * Set by startLoggedIn; case uses it as the default creator.
     */
    private lateinit var uid: String
    /**
     * A country id unique to this test instance. Cases default to it, and startLoggedIn can give
     * it as the user's area.
     */
    private val pe = "P" + UUID.randomUUID()
    private lateinit var activity: MainActivity

    /**
     * Some tests go offline, so the network is restored after every test.
     */
    @After
    fun online() = NetworkUtils.setOnline(true)

    /**
     * currentUser is read right after createUserWithEmailAndPassword, so the new user must be
     * signed in by then. The saved UserData gives the area list, or null when the test passes
     * none.
     */
    private fun startLoggedIn(area: List<String>? = null) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("${UUID.randomUUID()}@example.org", "secret-1")
        uid = FirebaseAuth.getInstance().currentUser!!.uid
        activity = TestApp.start()
        activity.sessionUtils.loginLocally()
        activity.sessionUtils.appPreferences.saveUser(UserData(uid = uid, area = area))
    }

    /**
     * The NavHostFragment is the activity's primary navigation fragment; its controller tracks the
     * current destination.
     */
    private fun navController() =
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

    private fun at(destination: Int) = navController().currentDestination?.id == destination

    /** The fragment of the current destination (dialogs included). */
    private fun screen(): Fragment {
        // Fragment destinations and dialog destinations keep their class name in different types.
        // Any other kind of destination would fail this cast.
        val name = when (val dest = navController().currentDestination) {
            is FragmentNavigator.Destination -> dest.className
            else -> (dest as DialogFragmentNavigator.Destination).className
        }
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // last picks the newest fragment of that class, in case an older one is still held by the
        // fragment manager.
        return host.childFragmentManager.fragments.last { it.javaClass.name == name }
    }

    /** Waits for [destination] with its view, and returns the view. */
    private fun shown(destination: Int): View {
        // screen() throws while the destination's fragment is not yet added, so the check is
        // wrapped in runCatching and simply retried.
        TestApp.waitUntil { at(destination) && runCatching { screen().view }.getOrNull() != null }
        return screen().requireView()
    }

    /**
     * Writes a candidate document and returns its random id. By default the case is ACTIVE, made
     * by the current user, in the test's country and in Lima. The extra map is added last, so it
     * overrides fields such as deleted.
     */
    private fun case(status: String = "ACTIVE", by: String = uid, country: String = pe, city: String = "Lima",
                     name: String = "Case", created: Date = Date(), extra: Map<String, Any> = mapOf()): String {
        val id = UUID.randomUUID().toString()
        db.collection("candidates").document(id).set(mapOf("createdBy" to by, "deleted" to false, "status" to status,
            "name" to name, "createdAt" to created, "modifiedAt" to created, "countryId" to country, "city" to city,
            "email" to "$name@example.org", "phone" to "51999$name") + extra)
        // The email is "<name>@example.org" and the phone "51999<name>".
        // aChosenResourceGoesToTheCandidateByEmailOrSms relies on both.
        return id
    }

    /**
     * Counts n calendar months back from now.
     */
    private fun monthsAgo(n: Int) = Calendar.getInstance().apply { add(Calendar.MONTH, -n) }.time

    private fun openCases(): RecyclerView {
        activity.switchTab(R.id.register)
        shown(R.id.casesFragment)
        val list = screen().requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        return list
    }

    /**
     * The list is measured and laid out by hand, with room for many rows, because no real window
     * does it. It returns, for each laid-out row, the first text starting with "N-", which is why
     * the case names carry that prefix.
     */
    private fun names(list: RecyclerView): List<String> {
        TestApp.idleFor(1)
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        return (0 until list.childCount).map { i ->
            (list.getChildViewHolder(list.getChildAt(i)).itemView as ViewGroup).texts().first { it.startsWith("N-") }
        }
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> listOf()
    }

    /**
     * Searches depth-first for the first view with a click listener. runCatching drops branches
     * that have none, and leaves that are not groups.
     */
    private fun View.clickable(): View = if (hasOnClickListeners()) this
        else (this as ViewGroup).let { g -> (0 until g.childCount).firstNotNullOf { runCatching { g.getChildAt(it).clickable() }.getOrNull() } }

    /**
     * names is called for its layout pass, so the rows exist before they are searched.
     */
    private fun row(list: RecyclerView, name: String): View {
        names(list)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { name in it.texts() }
    }

    private fun casesBinding() = DataBindingUtil.getBinding<FragmentCasesBinding>(screen().requireView())!!

    private fun shownTexts() = activity.window.decorView.texts()

    /**
     * The newest dialog Robolectric saw, cast to the framework AlertDialog.
     */
    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Logged out, the Register tab opens an auth popup. Register leads to sign-up, close leaves
     * the tab, and login opens the login screen.
     */
    @Test
    fun registerTabAsksLoggedOutUsersToLogInOrRegister() {
        activity = TestApp.start()
        activity.switchTab(R.id.register)
        shown(R.id.authPopupFragment).findViewById<View>(R.id.layout_register)!!.performClick()
        TestApp.waitUntil { at(R.id.signUpChoiceFragment) }
        // The user comes back from sign-up so the tab can be opened again.
        navController().popBackStack()
        activity.switchTab(R.id.register)
        shown(R.id.authPopupFragment).findViewById<View>(R.id.button_close)!!.performClick()
        TestApp.waitUntil { !at(R.id.authPopupFragment) }
        assertFalse(activity.getTabId() == R.id.register)
        activity.switchTab(R.id.register)
        shown(R.id.authPopupFragment).findViewById<View>(R.id.button_login)!!.performClick()
        assertTrue(at(R.id.loginFragment))
    }

    @Test
    fun casesListShowsOwnAndAreaCasesActiveFirstAndFiltersByCity() {
        // The user's area is the test's country, so other users' cases there are listed.
        startLoggedIn(area = listOf(pe))
        val other = UUID.randomUUID().toString()
        case(name = "N-own-active", city = "Lima")
        case(status = "CLOSED", name = "N-own-closed", city = "Cusco")
        // A closed case created four months ago is expected to stay out of the list.
        case(status = "CLOSED", name = "N-own-old", created = monthsAgo(4))
        case(name = "N-own-deleted", extra = mapOf("deleted" to true))
        // Created a second in the future, so this is the newest active case and sorts first.
        case(by = other, name = "N-area-active", city = "Cusco", created = Date(System.currentTimeMillis() + 1000))
        case(by = other, status = "CLOSED", name = "N-area-closed", city = "Lima")
        // This case is in another country, outside the user's area, so it is expected to stay out.
        case(by = other, country = "AR", name = "N-outside")
        val list = openCases()
        // runCatching lets the assertions below report the actual rows if the count never reaches
        // 4.
        runCatching { TestApp.waitUntil { list.adapter!!.itemCount == 4 } }
        // Active cases come first, newest first: area-active (now + 1 s), then own-active.
        // Together with own-closed and area-closed, 4 of the 7 cases are shown.
        assertEquals(listOf("N-area-active", "N-own-active"), names(list).take(2))
        assertEquals(4, names(list).size)
        // The order among closed cases is not checked.
        assertEquals(setOf("N-own-closed", "N-area-closed"), names(list).drop(2).toSet())

        casesBinding().layoutFilter.root.clickable().performClick()
        // The popup's content is either a ListView or a group whose first child is one.
        var popupList = shadowOf(app).latestPopupWindow.contentView.let { it as? ListView ?: (it as ViewGroup).getChildAt(0) as ListView }
        // "All" comes first, then the cities of the shown cases in sorted order.
        assertEquals(listOf("All", "Cusco", "Lima"), (0 until popupList.adapter.count).map { popupList.adapter.getItem(it) })
        // Index 1 is Cusco, which leaves area-active and own-closed.
        popupList.performItemClick(popupList, 1, 1)
        TestApp.waitUntil { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("N-area-active", "N-own-closed"), names(list))

        casesBinding().layoutFilter.root.clickable().performClick()
        popupList = shadowOf(app).latestPopupWindow.contentView.let { it as? ListView ?: (it as ViewGroup).getChildAt(0) as ListView }
        // Picking "All" brings back all four cases.
        popupList.performItemClick(popupList, 0, 0)
        TestApp.waitUntil { list.adapter!!.itemCount == 4 }
    }

    /** Types query into the countries screen's search and returns the laid-out row showing name. */
    private fun rowAfterSearch(countries: View, query: String, name: String): View {
        val list = countries.findViewById<RecyclerView>(R.id.recycler_view)!!
        countries.findViewById<SearchView>(R.id.search_view)!!.setQuery(query, false)
        TestApp.waitUntil { list.adapter!!.itemCount < 10 }
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { name in it.texts() }
    }

    @Test
    fun countryPickerNarrowsBySearchAndReturnsTheChosenCountry() {
        startLoggedIn()
        openCases()
        casesBinding().buttonRegister.performClick()
        DataBindingUtil.getBinding<FragmentCaseStep1Binding>(shown(R.id.caseStep1Fragment))!!.apply {
            // Name and age are set on the step's bound data before continuing.
            data!!.name = "Ana"
            data!!.age = "2"
            buttonContinue.performClick()
        }
        val step2 = DataBindingUtil.getBinding<FragmentCaseStep2Binding>(shown(R.id.caseStep2Fragment))!!
        // The country picker is opened through the binding's listener.
        step2.countryClickListener!!.onClick(step2.root)
        val view = shown(R.id.countriesFragment)
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        val select = view.findViewById<View>(R.id.button_select)!!
        // The picker starts with the full country list, and select stays disabled until a row is
        // picked.
        assertTrue(list.adapter!!.itemCount > 100)
        assertFalse(select.isEnabled)
        // "ru" matches more than Peru, as the next check confirms.
        val peru = rowAfterSearch(view, "ru", "Peru")
        assertTrue(list.adapter!!.itemCount > 1)
        peru.performClick()
        assertTrue(select.isEnabled)
        select.performClick()
        shown(R.id.caseStep2Fragment)
        assertEquals(Country("PE", "Peru"), step2.data!!.countryChoice)
        // A second pick replaces the first.
        step2.countryClickListener!!.onClick(step2.root)
        // Waits for a new instance of the countries screen, not the view left from the first pick.
        TestApp.waitUntil { shown(R.id.countriesFragment) !== view }
        shown(R.id.countriesFragment).apply {
            rowAfterSearch(this, "ken", "Kenya").performClick()
            findViewById<View>(R.id.button_select)!!.performClick()
        }
        shown(R.id.caseStep2Fragment)
        assertEquals(Country("KE", "Kenya"), step2.data!!.countryChoice)
    }

    @Test
    fun caseProfileShowsTheCaseWithItsCommentsAndOpensThePhoto() {
        startLoggedIn(area = listOf(pe))
        val other = UUID.randomUUID().toString()
        // Only this case has a photo path, which the Storage upload below fills.
        val inArea = case(name = "N-in-area", extra = mapOf("remoteImageUrl" to "private/$uid/photo"))
        val outside = case(name = "N-outside", country = "AR")
        // Each case gets one comment by the user and one by another user. The in-area case is
        // expected to show both; the case outside the area only the user's own.
        for ((caseId, by, text) in listOf(Triple(inArea, uid, "mine"), Triple(inArea, other, "theirs"),
                Triple(outside, uid, "mine too"), Triple(outside, other, "hidden"))) {
            db.collection("comments").add(mapOf("caseId" to caseId, "createdBy" to by, "text" to text, "datetime" to Date()))
        }
        // An 8×8 PNG is written to a temp file and uploaded to the path the case refers to.
        val png = java.io.File.createTempFile("photo", ".png")
        png.outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
            .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        FirebaseStorage.getInstance().reference.child("private/$uid/photo").putFile(android.net.Uri.fromFile(png))
        val list = openCases()
        // N-outside is listed too, because the user created it.
        TestApp.waitUntil { list.adapter!!.itemCount == 2 }

        row(list, "N-outside").performClick()
        shown(R.id.caseReadFragment)
        var read = screen().requireView()
        TestApp.waitUntil { read.findViewById<RecyclerView>(R.id.comments_recycler_view)!!.adapter!!.itemCount == 1 }
        // Back on the list, the cases are found again in the new list view.
        navController().popBackStack()

        val list2 = shown(R.id.casesFragment).findViewById<RecyclerView>(R.id.recycler_view)!!
        TestApp.waitUntil { list2.adapter!!.itemCount == 2 }
        row(list2, "N-in-area").performClick()
        shown(R.id.caseReadFragment)
        read = screen().requireView()
        TestApp.waitUntil { read.findViewById<RecyclerView>(R.id.comments_recycler_view)!!.adapter!!.itemCount == 2 }
        // A loose check that the comment count of 2 appears somewhere on the profile.
        assertTrue(read.texts().any { it.contains("2") })
        DataBindingUtil.getBinding<FragmentCaseReadBinding>(read)!!.casePhoto.performClick()
        val image = DataBindingUtil.getBinding<FragmentImageBinding>(shown(R.id.imageFragment))!!
        // The image screen receives the Storage path as given in the case.
        assertEquals("private/$uid/photo", image.imageUrl)
        // The second child of the image screen's root is expected to be the ImageView that gets
        // the photo.
        val shownImage = (image.root as ViewGroup).getChildAt(1) as android.widget.ImageView
        TestApp.waitUntil { shownImage.drawable != null }
    }

    /**
     * The Task's result is read directly, so the query must have completed by the time this runs.
     */
    private fun comments(caseId: String) =
        db.collection("comments").whereEqualTo("caseId", caseId).get().result.toObjects(Comment::class.java)

    private fun stored(caseId: String) =
        db.collection("candidates").document(caseId).get().result.toObject(Candidate::class.java)!!

    /**
     * Opens the row's menu item, types text on the comment screen and submits it.
     */
    private fun submitFromMenu(list: RecyclerView, name: String, item: Int, text: String) {
        row(list, name).findViewById<View>(R.id.button_more)!!.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(item)!!.performClick()
        val screen = shown(R.id.commentFragment)
        screen.findViewById<TextView>(R.id.comment_txt)!!.text = text
        screen.findViewById<View>(R.id.button_submit)!!.performClick()
    }

    @Test
    fun commentAndCloseWriteTheCommentAsTheCaseLastComment() {
        startLoggedIn()
        val first = case(name = "N-first")
        val second = case(name = "N-second")
        val list = openCases()
        TestApp.waitUntil { list.adapter!!.itemCount == 2 }

        // A comment of blank spaces is refused: the screen stays open and nothing is written.
        submitFromMenu(list, "N-first", R.id.comment, "   ")
        TestApp.idleFor(1)
        assertTrue(at(R.id.commentFragment))
        assertEquals(0, comments(first).size)
        screen().requireView().findViewById<TextView>(R.id.comment_txt)!!.text = "Called the mother"
        screen().requireView().findViewById<View>(R.id.button_submit)!!.performClick()
        TestApp.waitUntil { at(R.id.casesFragment) }
        assertEquals(listOf("Called the mother"), comments(first).map { it.text })
        // The comment is also copied onto the case as its lastComment.
        assertEquals("Called the mother", stored(first).lastComment!!.text)

        // Closing takes a comment as well: the status turns CLOSED, lastComment is set, and the
        // other case stays ACTIVE.
        submitFromMenu(list, "N-second", R.id.close, "Operated")
        TestApp.waitUntil { at(R.id.casesFragment) }
        assertEquals("CLOSED", stored(second).status)
        assertEquals("Operated", stored(second).lastComment!!.text)
        assertEquals("ACTIVE", stored(first).status)
    }

    @Test
    fun deleteMarksTheCaseDeletedAfterConfirmationAndItLeavesTheList() {
        startLoggedIn()
        val kept = case(name = "N-kept")
        val gone = case(name = "N-gone")
        val list = openCases()
        TestApp.waitUntil { list.adapter!!.itemCount == 2 }
        row(list, "N-gone").findViewById<View>(R.id.button_more)!!.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.delete)!!.performClick()
        // Cancelling the confirmation leaves deleted false.
        latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertFalse(stored(gone).deleted)
        row(list, "N-gone").findViewById<View>(R.id.button_more)!!.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.delete)!!.performClick()
        // Confirming marks the case deleted, and it leaves the list.
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.waitUntil { list.adapter!!.itemCount == 1 }
        assertTrue(stored(gone).deleted)
        assertFalse(stored(kept).deleted)
        assertEquals(listOf("N-kept"), names(list))
        // a case removed on the server meanwhile: the failed update is told, not only printed
        db.collection("candidates").document(kept).delete()
        row(list, "N-kept").findViewById<View>(R.id.button_more)!!.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.delete)!!.performClick()
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.waitUntil { shownTexts().any { it.contains("NOT_FOUND") } }
    }

    @Test
    fun deleteFromTheProfileReportsAFailureAndClosesWhenOffline() {
        startLoggedIn()
        val id = case(name = "N-shown")
        val other = case(name = "N-other")
        val list = openCases()
        TestApp.waitUntil { list.adapter!!.itemCount == 2 }
        row(list, "N-shown").performClick()
        shown(R.id.caseReadFragment)
        TestApp.idleFor(1)
        // The case is gone from the server meanwhile: the update fails and says so.
        db.collection("candidates").document(id).delete()
        DataBindingUtil.getBinding<FragmentCaseReadBinding>(screen().requireView())!!.buttonMore.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.delete)!!.performClick()
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The failure message is expected to name the id or to contain "not" in any case.
        TestApp.waitUntil { shownTexts().any { it.contains(id) || it.contains("not", true) } }
        // After a failed delete, the profile stays open.
        assertTrue(screen() is CaseReadFragment)

        // Offline, the delete closes the profile and returns to the list.
        NetworkUtils.setOnline(false)
        DataBindingUtil.getBinding<FragmentCaseReadBinding>(screen().requireView())!!.buttonMore.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.delete)!!.performClick()
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.idleFor(2)
        TestApp.waitUntil { at(R.id.casesFragment) }

        // Offline with the case still stored, the update closes the screen at once, and only it.
        row(shown(R.id.casesFragment).findViewById<RecyclerView>(R.id.recycler_view)!!, "N-other").performClick()
        DataBindingUtil.getBinding<FragmentCaseReadBinding>(shown(R.id.caseReadFragment))!!.buttonMore.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.delete)!!.performClick()
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.waitUntil { at(R.id.casesFragment) }
        TestApp.idleFor(2)
        assertTrue(at(R.id.casesFragment) && stored(other).deleted)
    }

    @Test
    fun aChosenResourceGoesToTheCandidateByEmailOrSms() {
        startLoggedIn()
        for ((i, title) in listOf("Feeding", "Surgery").withIndex()) {
            db.collection("resources").document("r$i").set(mapOf("title" to title, "sort" to i, "docVersions" to listOf(
                mapOf("id" to "v${i}en", "name" to "$title EN", "link" to "https://example.org/$i/en"),
                mapOf("id" to "v${i}es", "name" to "$title ES", "link" to "https://example.org/$i/es"))))
        }
        case(name = "N-ana")
        val list = openCases()
        TestApp.waitUntil { list.adapter!!.itemCount == 1 }
        // from the list, then from the case's profile, each after a chooser left without a choice: one dialog each time
        val channels = listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE)
        // Four rounds: from the list and from the profile, each by email and by SMS.
        for ((from, channel) in listOf(R.id.casesFragment, R.id.caseReadFragment).flatMap { from -> channels.map { from to it } }) {
            fun send() = if (from == R.id.casesFragment) row(list, "N-ana").findViewById<View>(R.id.button_send)!!.performClick()
                else DataBindingUtil.getBinding<FragmentCaseReadBinding>(shown(from))!!.buttonSend.performClick()
            // In the email rounds, the chooser is first opened and left with Back. The round then
            // checks that only one dialog shows after the real choice.
            if (channel == DialogInterface.BUTTON_POSITIVE) {
                send()
                shown(R.id.resourceChooserFragment)
                activity.onBackPressedDispatcher.onBackPressed()
                shown(from)
            }
            send()
            val chooser = shown(R.id.resourceChooserFragment).findViewById<RecyclerView>(R.id.recycler_view)!!
            TestApp.waitUntil { chooser.adapter!!.itemCount >= 2 }
            chooser.measure(0, 0); chooser.layout(0, 0, 1000, 5000)
            // Clicking the Surgery row expands its versions, which are laid out again below.
            val surgery = (0 until chooser.childCount).map { chooser.getChildAt(it) as ViewGroup }.first { "Surgery" in it.texts() }
            surgery.findViewById<View>(R.id.layout_chooser)!!.performClick()
            TestApp.idleFor(1)
            chooser.measure(0, 0); chooser.layout(0, 0, 1000, 5000)
            // Searches children first, then the view itself, for a view whose texts are exactly
            // [text].
            fun View.find(text: String): View? = if (this is ViewGroup) (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
                ?: this.takeIf { texts() == listOf(text) } else this.takeIf { texts() == listOf(text) }
            var versionRow = chooser.find("Surgery ES")!!
            // Climbs from the matched text to the nearest ancestor that handles clicks.
            while (!versionRow.hasOnClickListeners()) versionRow = versionRow.parent as View
            versionRow.performClick()
            TestApp.waitUntil { at(from) && ShadowDialog.getLatestDialog()?.isShowing == true }
            assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
            latestAlert().getButton(channel).performClick()
            TestApp.idleFor(1)
            val sent = shadowOf(activity).nextStartedActivity
            if (channel == DialogInterface.BUTTON_POSITIVE) {
                // The email goes through a chooser, so the mail intent is carried in EXTRA_INTENT.
                val mail = sent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
                assertEquals("N-ana@example.org", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
                assertEquals("Surgery ES", mail.getStringExtra(Intent.EXTRA_SUBJECT))
                assertEquals("https://example.org/1/es", mail.getStringExtra(Intent.EXTRA_TEXT))
            } else {
                // The SMS goes to the case's phone, "51999" + "N-ana".
                assertEquals("smsto:51999N-ana", sent.dataString)
                assertEquals("https://example.org/1/es", sent.getStringExtra("sms_body"))
            }
            latestAlert().dismiss()
            // After the list's SMS round, the case's profile is opened for the two profile rounds
            // that follow.
            if (from == R.id.casesFragment && channel == DialogInterface.BUTTON_NEGATIVE)
                row(shown(from).findViewById<RecyclerView>(R.id.recycler_view)!!, "N-ana").performClick()
        }
    }

    @Test
    fun exportCallsTheFunctionOncePerMinuteAndSaysWhyNot() {
        startLoggedIn()
        // Counts the recorded calls of crmExportEmail on the FirebaseFunctions instance.
        val calls = { FirebaseFunctions.getInstance().calls.count { it.name == "crmExportEmail" } }
        openCases()
        val export = screen().requireView().findViewById<View>(R.id.button_export)!!
        TestApp.idleFor(1)
        val before = calls()
        export.performClick()
        // With no cases, export says the list is empty and makes no call.
        TestApp.waitUntil { shownTexts().any { it == app.getString(R.string.export_empty) } }
        assertEquals(before, calls())

        case(name = "N-one"); case(name = "N-two")
        // Leaving the tab and coming back reloads the list with the two new cases.
        activity.switchTab(R.id.about)
        TestApp.idleFor(1)
        val list2 = openCases()
        TestApp.waitUntil { list2.adapter!!.itemCount == 2 }
        val export2 = screen().requireView().findViewById<View>(R.id.button_export)!!
        NetworkUtils.setOnline(false)
        export2.performClick()
        // Offline, export shows the offline error and makes no call.
        TestApp.waitUntil { shownTexts().any { it == app.getString(R.string.offline_error) } }
        assertEquals(before, calls())

        NetworkUtils.setOnline(true)
        export2.performClick()
        TestApp.idleFor(1)
        // Online, one call is made, carrying the language "en", and a dialog is shown.
        assertEquals(before + 1, calls())
        assertEquals(mapOf("language" to "en"), FirebaseFunctions.getInstance().calls.last().data)
        assertTrue(latestAlert().isShowing)
        latestAlert().dismiss()
        // A second export right after makes no new call, but still shows a dialog.
        export2.performClick()
        TestApp.idleFor(1)
        assertEquals(before + 1, calls())
        assertTrue(latestAlert().isShowing)
    }
}
