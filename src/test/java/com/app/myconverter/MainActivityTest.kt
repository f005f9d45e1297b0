/*
 * Drives MainActivity under Robolectric through its screen rather than its internals. Views are
 * found by walking mainLayout, spinners and fields are picked by screen order, and buttons are
 * picked by label. Spinner selection events run on the main looper, so each selection is followed
 * by idling it before anything is read. The tests cover the start screen, the refilling of unit
 * lists, conversions, the empty-input message and the rate button's two targets.
 */
package com.app.myconverter

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var activity: MainActivity

    /** Every view under mainLayout, depth first, so in screen order. */
    private fun views(group: ViewGroup = activity.findViewById(R.id.mainLayout)): List<View> =
        (0 until group.childCount).map { group.getChildAt(it) }
            .flatMap { if (it is ViewGroup && it !is Spinner) listOf(it) + views(it) else listOf(it) }

    private fun spinners() = views().filterIsInstance<Spinner>()
    private fun fields() = views().filterIsInstance<EditText>()
    /**
     * single throws when no view or more than one view matches, so a bare call asserts the button
     * exists exactly once.
     */
    private fun button(text: String) = views().filterIsInstance<TextView>().single { it.text.toString() == text }
    private fun items(spinner: Spinner) = Array(spinner.adapter.count) { spinner.adapter.getItem(it).toString() }

    /**
     * Runs every task queued on the paused main looper, including the spinner selection callbacks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Chooses the items as a tap would, types the value, taps CONVERT and reads the result. */
    private fun convert(category: Int, value: String, valueUnit: Int, resultUnit: Int): String {
        spinners()[0].setSelection(category)
        // The category listener refills the unit spinners only once the looper runs, so the unit
        // selections must come after this.
        idle()
        // The destructuring relies on screen order: category, then value unit, then result unit.
        val (_, valueUnitList, resultUnitList) = spinners()
        valueUnitList.setSelection(valueUnit)
        resultUnitList.setSelection(resultUnit)
        idle()
        // The first field is the input and the second is the result.
        fields()[0].setText(value)
        button("CONVERT").performClick()
        return fields()[1].text.toString()
    }

    @Before
    fun launch() {
        // setup takes the activity through create, start and resume, and idle then flushes
        // anything they posted.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    @Test
    fun startShowsTheConverterScreen() {
        val (category, valueUnit, resultUnit) = spinners()
        assertArrayEquals(activity.arrMain, items(category))
        assertEquals(12, category.adapter.count)
        assertEquals("1", fields()[0].text.toString())
        // Masking keeps only the class bits, so decimal or signed flags do not affect the check.
        assertEquals(InputType.TYPE_CLASS_NUMBER, fields()[0].inputType and InputType.TYPE_MASK_CLASS)
        assertArrayEquals(activity.arrArea, items(valueUnit))
        assertArrayEquals(activity.arrArea, items(resultUnit))
        button("CONVERT")
        button("Rate your App!")
        val banners = views().filterIsInstance<AdView>()
        assertEquals(
            listOf("ca-app-pub-XXXXXXXXXXXXXXXX/1111111111", "ca-app-pub-XXXXXXXXXXXXXXXX/2222222222"),
            banners.map { it.adUnitId }
        )
        assertEquals(listOf(AdSize.BANNER, AdSize.MEDIUM_RECTANGLE), banners.map { it.adSize })
        // A non-null request shows that loadAd was called on each banner.
        banners.forEach { assertNotNull(it.request) }
    }

    @Test
    fun choosingACategoryRefillsBothUnitSpinners() {
        spinners()[0].setSelection(6)
        idle()
        val (_, valueUnit, resultUnit) = spinners()
        assertArrayEquals(activity.arrLength, items(valueUnit))
        assertArrayEquals(activity.arrLength, items(resultUnit))
    }

    @Test
    fun convertTurnsTheValueFromItsUnitIntoTheResultUnit() {
        // Category 6 holds the length units: 2 in unit 0 gives 2000 in unit 1, a factor of 1000.
        assertEquals("2000.0", convert(6, "2", 0, 1))
    }

    @Test
    fun temperatureConvertsBothWays() {
        assertEquals("212.0", convert(10, "100", 0, 1))
        assertEquals("-273.15", convert(10, "0", 2, 0))
    }

    @Test
    fun byteUnitsAndFuelEconomyFollowTheirOwnRules() {
        assertEquals("8000.0", convert(2, "1", 12, 0))
        // The result is parsed and compared with a tolerance because it is float arithmetic.
        assertEquals(2.352f, convert(5, "1", 2, 0).toFloat(), 0.001f)
    }

    @Test
    fun anEmptyValueShowsAMessageAndLeavesTheResult() {
        val result = convert(6, "2", 0, 1)
        fields()[0].setText("")
        button("CONVERT").performClick()
        assertEquals("Please enter a number", ShadowToast.getTextOfLatestToast())
        // The empty input leaves the earlier result in place.
        assertEquals(result, fields()[1].text.toString())
    }

    @Test
    fun rateOpensTheStoreAppOrElseTheStorePage() {
        button("Rate your App!").performClick()
        val app = shadowOf(activity.application)
        assertEquals("market://details?id=com.app.myconverter", app.nextStartedActivity.dataString)

        val page = "https://play.google.com/store/apps/details?id=com.app.myconverter"
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse(page)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } }
        )
        // From here on, starting an intent that nothing resolves throws, so the store-app intent
        // fails. The click is expected to fall back to the web page that the resolve info above
        // made resolvable.
        app.checkActivities(true)
        button("Rate your App!").performClick()
        val started = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(page, started.dataString)
    }
}
