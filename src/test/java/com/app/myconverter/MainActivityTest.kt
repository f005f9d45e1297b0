package com.app.myconverter

import android.os.Looper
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

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var activity: MainActivity

    /** Every view under mainLayout, depth first, so in screen order. */
    private fun views(group: ViewGroup = activity.findViewById(R.id.mainLayout)): List<View> =
        (0 until group.childCount).map { group.getChildAt(it) }
            .flatMap { if (it is ViewGroup && it !is Spinner) listOf(it) + views(it) else listOf(it) }

    private fun spinners() = views().filterIsInstance<Spinner>()
    private fun fields() = views().filterIsInstance<EditText>()
    private fun button(text: String) = views().filterIsInstance<TextView>().single { it.text.toString() == text }
    private fun items(spinner: Spinner) = Array(spinner.adapter.count) { spinner.adapter.getItem(it).toString() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    @Test
    fun startShowsTheConverterScreen() {
        val (category, valueUnit, resultUnit) = spinners()
        assertArrayEquals(activity.arrMain, items(category))
        assertEquals(12, category.adapter.count)
        assertEquals("1", fields()[0].text.toString())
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
        banners.forEach { assertNotNull(it.request) }
    }
}
