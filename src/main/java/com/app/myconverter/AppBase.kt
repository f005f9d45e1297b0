/*
 * Provides an open base activity that holds unit-conversion tables and helpers for building a
 * converter screen. Each category pairs an array of unit names with a square table of float
 * factors, and the rows and columns of that table follow the order of the name array. A lookup
 * method takes (to, from) indices and returns how many target units equal one source unit. Digital
 * storage scales bit rows by 8 for byte sources, fuel economy divides two entries of one row, and
 * temperature uses formulas instead of a table. The view helpers append ads, text fields, spinners
 * and spacers to a LinearLayout, so the order of calls sets their order on screen.
 */
package com.app.myconverter

import android.app.Activity
import android.graphics.Color
import android.text.InputType
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * Declared open so that other activities can extend it and share its tables, lookups and view
 * helpers.
 */
open class AppBase : AppCompatActivity() {
    /**
     * The setter is private, so only code inside this class can change the flag that
     * initAdvertismentID reads.
     */
    var DEBUG = false
        private set
    /**
     * Both banner IDs start as empty strings and stay that way until initAdvertismentID runs, so
     * call it before passing either one to addBannerAds.
     */
    var MAIN_BANNER_ID_1 = ""
    var MAIN_BANNER_ID_2 = ""
    var fromPosition = 0
    var toPosition = 0
    var mainPosition = 0

    // Advertising Source Code

    fun initAdvertismentID() {
        // The DEBUG flag picks which pair of unit ID strings is written into the two banner
        // fields, and neither field is changed anywhere else.
        if (DEBUG) {
            MAIN_BANNER_ID_1 = "ca-app-pub-3940256099942544/6300978111"
            MAIN_BANNER_ID_2 = "ca-app-pub-3940256099942544/6300978111"
        } else {
            MAIN_BANNER_ID_1 = "ca-app-pub-XXXXXXXXXXXXXXXX/1111111111"
            MAIN_BANNER_ID_2 = "ca-app-pub-XXXXXXXXXXXXXXXX/2222222222"
        }
    }

    /**
     * Each call builds a new AdView on this activity, requests an ad and appends the view to the
     * end of the layout. Calling it twice adds two banners.
     */
    fun addBannerAds(layout: LinearLayout, adUnitId: String, adsize: AdSize) {
        val adView = AdView(this)
        // Size and ad unit ID are set before loadAd, because the Mobile Ads SDK needs both before
        // it will load a banner.
        adView.setAdSize(adsize)
        adView.setAdUnitId(adUnitId)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        layout.addView(adView)
    }

    // Extension Functions Start
    fun Activity.toast(message: String) {
        // Declared as a member extension, so toast is callable only inside AppBase and its
        // subclasses. It shows a short-duration Toast on the receiver activity.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    // Extension Functions End

    fun setSpinnerProperty(spinner: Spinner) {
        // Minimum width and height are in raw pixels, not dp, so the spinner's physical size
        // changes with screen density. Setting the background color replaces the spinner's default
        // background drawable.
        spinner.minimumWidth = 600
        spinner.elevation = 30f
        spinner.minimumHeight = 100
        spinner.setBackgroundColor(Color.parseColor("#cdd0d0"))
    }

    /**
     * Category names. The position of a name here is the category index, and each category has its
     * own unit-name array and its own table below.
     */
    val arrMain = arrayOf(
        "Area",
        "Data Transfer Rate",
        "Digital Storage",
        "Energy",
        "Frequency",
        "Fuel Economy",
        "Length",
        "Mass",
        "Angle",
        "Pressure",
        "Temperature",
        "Speed"
    )

    /**
     * The order of these names fixes the row and column index of every area unit in the oneSq*
     * rows and in AR.
     */
    val arrArea = arrayOf(
        "Square Kilometer",
        "Square Meter",
        "Square Mile",
        "Square Yard",
        "Square Foot",
        "Square Inch",
        "Hectare",
        "Acre"
    )



    /**
     * Entry i says how many of unit i in arrArea equal one square kilometer. For example, index 6
     * (Hectare) holds 100, because 1 km² is 100 ha.
     */
    val oneSqKm = floatArrayOf(
        1f,
        1000000f,
        0.386102f,
        1196000f,
        1.076e+7f,
        1.55e+9f,
        100f,
        247.105f
    )
    val oneSqMt = floatArrayOf(1e-6f, 1f, 0.0000003861f, 1.196f, 10.764f, 1550f, 0.0001f, 0.000247105f)
    val oneSqMi = floatArrayOf(2.58999f, 2590000f, 1f, 3098000f, 2.788e+7f, 4.014e+9f, 258.999f, 640f)
    val oneSqYa = floatArrayOf(0.00000083613f, 0.836127f, 0.00000032283f, 1f, 9f, 1296f, 0.000083613f, 0.000206612f)
    val oneSqFt = floatArrayOf(9.2903e-08f, 0.092903f, 0.00000003587f, 0.111111f, 1f, 144f, 0.0000092903f, 0.000022957f)
    val oneSqIn = floatArrayOf(6.4516e-10f, 0.00064516f, 0.0000000002491f, 0.000771605f, 0.00694444f, 1f, 0.000000064516f, 0.00000015942f)
    val oneHect = floatArrayOf(0.01f, 10000f, 0.00386102f, 11959.9f, 107639.0f, 1.55e7f, 1.0f, 2.47105f)
    val oneAcre = floatArrayOf(0.00404686f, 4046.86f, 0.0015625f, 4840.0f, 43560.0f, 6.273e6f, 0.404686f, 1.0f)

    /**
     * Row order must match arrArea, since areaMultiplier reads AR[from][to]. Reordering either the
     * names or the rows without the other gives wrong factors.
     */
    val AR = arrayOf(oneSqKm, oneSqMt, oneSqMi, oneSqYa, oneSqFt, oneSqIn, oneHect, oneAcre)
    // Data Transfer Rate

    val arrDataTransferRate = arrayOf(
        "Bits Per Second",
        "Kilobit Per Second",
        "Kilobyte Per Second",
        "Kibibit Per Second",
        "Megabit Per Second",
        "Megabyte Per Second",
        "Mebibit Per Second",
        "Gigabit Per Second",
        "Gigabyte Per Second",
        "Gibibit Per Second",
        "Terabit Per Second",
        "Terabyte Per Second",
        "Tebibit Per Second"
    )

    /**
     * Columns follow arrDataTransferRate. For example, oneBPS[2] = 0.000125 is 1/8000, because one
     * kilobyte per second is 8000 bits per second.
     */
    val oneBPS  = floatArrayOf(1f, 0.001f,0.000125f ,0.000976563f ,0.000001f , 0.000000125f,0.00000095367f,0.000000001f ,0.000000000125f ,0.00000000093132f ,0.000000000001f ,0.000000000000125f ,0.00000000000090949f)
    val oneKbPS = floatArrayOf(1000f ,1f ,0.125f ,0.976563f ,0.001f , 0.000125f,0.00095367f ,0.000001f ,0.000000125f ,0.00000093132f ,0.000000001f ,0.000000000125f ,0.00000000090949f)
    val oneKBPS = floatArrayOf(8000f  ,8f ,1f ,7.8125f ,0.008f , 0.001f,0.00762939f ,0.000008f ,0.000001f ,0.0000074506f ,0.000000008f ,0.000000001f ,0.000000007276f)
    val oneKiPS = floatArrayOf(1024f ,1.024f ,0.128f ,1f ,0.001024f ,0.000128f ,0.000976563f ,0.000001024f ,0.000000128f ,0.00000095367f ,0.000000001024f ,1.28e-10f ,9.3132e-10f )
    val oneMbPS = floatArrayOf(1000000f,1000f ,125f ,976.563f ,1f ,0.125f,0.95367f ,0.001f ,0.000125f ,0.00093132f ,0.000001f ,0.000000125f ,0.00000090949f)
    val oneMBPS = floatArrayOf(8000000f,8000f ,1000f ,7812.5f ,8f ,1f ,7.62939f ,0.008f ,0.001f ,0.00745058f ,0.000008f ,0.000001f ,0.000007276f)
    val oneMiPS = floatArrayOf(1049000f, 1048.58f,131.072f , 1024.0f,1.04858f, 0.131072f,1.0f, 0.00104858f,0.000131072f  ,0.000976563f ,0.000001048f ,0.00000013107f ,0.00000095367f )
    val oneGbPS = floatArrayOf(1000000000f,1000000f,125000f,976563f,1000f,125f,953.67f,1f ,0.125f ,0.931323f ,0.001f ,0.000125f ,0.00090949f)
    val oneGBPS = floatArrayOf(8000000000f,8000000f,1000000f,7813000f,8000f,1000f,7629.39f,8f ,1f ,7.45058f ,0.008f ,0.001f ,0.007276f)
    val oneGiPS = floatArrayOf(1074000000f,1074000f,134218f,1049000f,1073.74f,134.218f,1024f,1.07374f ,0.134218f ,1f ,0.00107374f ,0.000134218f ,0.000976563f )
    val oneTbPS = floatArrayOf(1000000000000f,1000000000f,125000000f,976563000f,1000000f,125000f,953674.0f,1000f ,125f ,931.323f ,1f ,0.125f ,0.909495f )
    val oneTBPS = floatArrayOf(8000000000000f,8000000000f,1000000000f,7813000000f,8000000f,1000000f,7629390f,8000f ,1000f ,7450.58f ,8f ,1f ,7.276f )
    val oneTiPS = floatArrayOf(1099510000000f,1099510000f,137439000f,1073740000f,1099510f,137439f,1049000f,1099.51f ,137.439f ,1024f ,1.09951f,0.137439f,1f)

    /**
     * Rows follow arrDataTransferRate order. For example, DTR[5] is oneMBPS, and its column 0
     * gives 8000000 bits per second per megabyte per second.
     */
    val DTR = arrayOf(oneBPS, oneKbPS, oneKBPS, oneKiPS, oneMbPS, oneMBPS, oneMiPS, oneGbPS, oneGBPS, oneGiPS, oneTbPS, oneTBPS, oneTiPS)

    // Digital Storage

    val arrDigitalStorage = arrayOf(
        "Bit",
        "Kilobit",
        "Kibibit",
        "Megabit",
        "Mebibit",
        "Gigabit",
        "Gibibit",
        "Terabit",
        "Tebibit",
        "Petabit",
        "Pebibit",
        "Byte",
        "Kilobyte",
        "Kibibyte",
        "Megabyte",
        "Mebibyte",
        "Gigabyte",
        "Gibibyte",
        "Terabyte",
        "Tebibyte",
        "Petabyte",
        "Pebibyte"
    )

     /**
      * Each row has 22 entries: columns 0 to 10 are the bit units and columns 11 to 21 are the
      * byte units, in arrDigitalStorage order. Float keeps about 7 significant digits, so the very
      * small and very large entries are approximate.
      */
     val oneBi = floatArrayOf(1f,0.001f,0.000976563f,0.000001f,0.00000095367f,0.000000001f,0.00000000093132f,0.000000000001f,0.00000000000090949f,0.000000000000001f,0.00000000000000088818f,0.125f,0.000125f,0.00012207f,0.000000125f,0.00000011921f ,0.000000000125f,0.00000000011642f,0.000000000000125f,0.00000000000011369f,0.000000000000000125f,1.1102e-16f)
     val oneKb = floatArrayOf(1000f, 1f,0.976563f,0.001f,0.00095367f,0.000001f,0.00000093132f,0.000000001f,0.00000000090949f,0.000000000001f,0.00000000000088818f,125f,0.125f,0.12207f,0.000125f,0.00011921f ,0.000000125f,0.00000011642f,0.000000000125f,0.00000000011369f,0.000000000000125f,0.00000000000011102f)
     val oneKi = floatArrayOf(1024f, 1.024f, 1f,0.001024f,0.000976563f,0.000001024f,0.00000095367f,0.000000001024f,0.00000000093132f,0.000000000001024f,0.00000000000090949f,128f,0.128f,0.125f,0.000128f,0.00012207f,0.000000128f,0.00000011921f,0.000000000128f,0.00000000011642f,1.28e-13f,0.00000000000011369f)
     val oneMb = floatArrayOf(1000000f,1000f,976.563f,1f,0.95367f,0.001f,0.00093132f,0.000001f,0.00000090949f,0.000000001f,0.00000000088818f,125000f,125f,122.07f,0.125f,0.11921f ,0.000125f,0.00011642f,0.000000125f,0.00000011369f,0.000000000125f,0.00000000011102f)
     val oneMi = floatArrayOf(1049000f, 1048.58f,1024f,1.04858f,1f,0.00104858f,0.000976563f,1.0486e-6f,0.00000095367f,1.0486e-9f,0.00000000093132f,131072f,131.072f,128f,0.131072f,0.125f ,0.000131072f,0.00012207f,0.00000013107f,0.00000011921f,0.00000000013107f,0.00000000011642f)
     val oneGb = floatArrayOf(1000000000f,1000000f,976563f,1000f,953.674f,1f,0.931323f,0.001f,0.000909495f,0.000001f,0.00000088818f,125000000f,125000f,122070f,125f,119.209f ,0.125f,0.116415f,0.000125f,0.000113687f,0.000000125f,0.00000011102f)
     val oneGi = floatArrayOf(1074000000f,1074000f,1049000f,1073.74f,1024f,1.07374f,1f,0.00107374f,0.000976563f,1.0737e-6f,0.00000095367f,134200000f,134218f,131072f,134.218f,128f,0.134218f ,0.125f,0.000134218f,0.00012207f,1.3422e-7f,0.00000011921f)
     val oneTb = floatArrayOf(1000000000000f,1000000000f,976600000f,1000000f,953674f,1000f,931.323f, 1f,0.909495f,0.001f,0.000888178f,125000000000f,125000000f,122100000f,125000f,119209.0f,125f,116.415f,0.125f,0.113687f,0.000125f,0.000111022f)
     val oneTi = floatArrayOf(1100000000000f,1100000000f,1074000000f,1100000f,1049000f,1099.51f,1024f,1.09951f,1f,0.00109951f,0.000976563f,137400000000f,137400000f,134200000f,137439f,131072f,137.439f,128f,0.137439f,0.125f,0.000137439f,0.00012207f)
     val onePb = floatArrayOf(1000000000000000f,1000000000000f,976600000000f,1000000000f,953700000f,1000000f,931323f,1000f,909.495f,1f,0.888178f,125000000000000f,125000000000f,122100000000f,125000000f,119200000f,125000f,116415f,125f,113.687f,0.125f,0.111022f)
     val onePi = floatArrayOf(1126000000000000f,1126000000000f,1100000000000f,1126000000f,1074000000f,1126000f,1049000f,1125.9f,1024f,1.1259f,1f,140700000000000f,140700000000f,137400000000f,140700000f,134200000f,140737f,131072f,140.737f,128f,0.140737f,0.125f)


    /**
     * The 11 bit rows appear twice, so the byte positions 11 to 21 hold the bit row of the same
     * prefix. digitalStorageMultiplier multiplies those by 8. For example, fromIndex 11 (Byte) and
     * toIndex 12 (Kilobyte) give 8 × oneBi[12] = 8 × 0.000125 = 0.001.
     */
    val DS = arrayOf(oneBi, oneKb, oneKi, oneMb, oneMi, oneGb, oneGi, oneTb, oneTi, onePb, onePi, oneBi, oneKb, oneKi, oneMb, oneMi, oneGb, oneGi, oneTb, oneTi, onePb, onePi)

    // Energy

    val arrEnergy = arrayOf(
        "Joule",
        "Kilojoule",
        "Gram calorie",
        "Kilocalorie",
        "Watt hour",
        "Kilowatt hour",
        "Electron volt",
        "British thermal unit",
        "US therm",
        "Foot-pound"
    )

    /**
     * Columns follow arrEnergy. For example, oneJo[2] = 0.239006 gram calories per joule. The
     * electron volt column reaches about 1e26, which is still well inside the Float range.
     */
    val oneJo = floatArrayOf(1f,0.001f,0.239006f,0.000239006f,0.000277778f,0.00000027778f,6.242e+18f,0.000947817f,0.0000000094804f,0.737562f)
    val oneKj = floatArrayOf(1000f,1f,239.006f,0.239006f,0.277778f,0.000277778f,6.242e+21f,0.947817f,0.0000094804f,737.562f)
    val oneGcl = floatArrayOf(4.184f,0.004184f,1f,0.001f,0.00116222f,0.0000011622f,2.611e+19f,0.00396567f,3.9666e-8f,3.08596f)
    val oneKcl = floatArrayOf(4184f,4.184f,1000f,1f,1.16222f,0.0011622f,2.611e+22f,3.96567f,3.9666e-5f,3085.96f)
    val oneWh = floatArrayOf(3600f,3.6f,860.421f,0.860421f,1f,0.001f,2.247e+22f,3.41214f,0.00003413f,2655.22f)
    val oneKwh = floatArrayOf(3600000f,3600f,860421f,860.421f,1000f,1f,2.247e+25f,3412.14f,0.03413f,2655220f)
    val oneEv = floatArrayOf(1.6022e-19f,1.6022e-22f,3.8293e-20f,3.8293e-23f,4.4505e-23f,4.4505e-26f,1f,1.5186e-22f,1.5189e-27f,1.1817e-19f)
    val oneBtu = floatArrayOf(1055.06f,1.05506f,252.164f,0.252164f,0.293071f,0.000293071f,6.585e+21f,1f,0.000010002f,778.169f)
    val oneUst = floatArrayOf(105500000f,105480f,25210000f,25210.4f,29300.1f,29.30001f,6.584e+26f,99976.1f,1f,77800000f)
    val oneFp = floatArrayOf(1.35582f,0.00135582f,0.324048f,0.000324048f,0.000376616f,0.00000037662f,8.462e+18f,0.00128507f,0.000000012854f,1f)

    /**
     * Rows follow arrEnergy. For example, energy(2, 0) returns EN[0][2] = 0.239006, so 10 joules
     * correspond to 2.39006 gram calories.
     */
    val EN = arrayOf(oneJo, oneKj, oneGcl, oneKcl, oneWh, oneKwh, oneEv, oneBtu, oneUst, oneFp)

    // Frequency

    val arrFrequency = arrayOf("Hertz", "Kilohertz", "Megahertz", "Gigahertz")
    /**
     * Adjacent frequency units differ by a factor of 1000. For example, oneHz[3] = 1e-9 gigahertz
     * per hertz.
     */
    val oneHz = floatArrayOf(1f,0.001f,0.000001f,0.000000001f)
    val oneKHz = floatArrayOf(1000f,1f,0.001f,0.000001f)
    val oneMHz = floatArrayOf(1000000f,1000f,1f,0.001f)
    val oneGHz = floatArrayOf(1000000000f,1000000f,1000f,1f)

    val FR = arrayOf(oneHz, oneKHz, oneMHz, oneGHz)

    // Fuel Economy

    val arrFuelEco = arrayOf("Miles per gallon", "Imperial Miles per gallon", "Kilometer per liter")
    /**
     * fuelEconomy divides two entries of this row, and only this row, to get any pair of units.
     * When the two indices are equal, the ratio is 1. For example, toIndex 1 and fromIndex 0 give
     * 1.20095 / 1 = 1.20095.
     */
    val oneMpg = floatArrayOf(1f,1.20095f,0.425144f)
    val oneIMpg = floatArrayOf(0.832674f,1f,0.354006f)
    val oneKpl = floatArrayOf(2.35215f,2.82481f,1f)

    val FE = arrayOf(oneMpg, oneIMpg, oneKpl)

    // Length

    val arrLength = arrayOf(
        "Kilometer",
        "Meter",
        "Centimeter",
        "Millimeter",
        "Micrometer",
        "Nanometer",
        "Mile",
        "Yard",
        "Foot",
        "Inch",
        "Nautical mile"
    )


    /**
     * Columns follow arrLength. For example, oneKm[6] = 0.621371 miles per kilometer.
     */
    val oneKm = floatArrayOf(1f,1000f,100000f,1000000f,1000000000f,1000000000000f,0.621371f,1093.61f,3280.84f,39370.1f,0.539957f)
    val oneMt = floatArrayOf(0.001f,1f,100f,1000f,1000000f,1000000000f,0.000621371f,1.09361f,3.28084f,39.3701f,0.000539957f)
    val oneCm = floatArrayOf(0.00001f,0.01f,1f,10f,10000f,10000000f,0.00000621371f,0.0109361f,0.0328084f,0.393701f,0.00000539957f)
    val oneMm = floatArrayOf(0.000001f,0.001f,0.1f,1f,1000f,1000000f,0.000000621371f,0.00109361f,0.00328084f,0.0393701f,0.000000539957f)
    val oneUm = floatArrayOf(0.000000001f,0.000001f,0.0001f,0.001f,1f,1000f,0.000000000621371f,0.00000109361f,0.00000328084f,0.0000393701f,0.00000000053996f)
    val oneNm = floatArrayOf(0.000000000001f,0.000000001f,0.0000001f,0.000001f,0.001f,1f,0.000000000000621371f,0.000000001093610f,0.00000000328084f,0.000000039370f,5.3996e-13f)
    /**
     * For example, oneMil[7] = 1760 yards per mile, and oneMil[10] = 0.868976 nautical miles.
     */
    val oneMil = floatArrayOf(1.6093f,1609.34f,160934f,1609000f,1609000000f,1609000000000f,1f,1760f,5280f,63360f,0.868976f)
    val oneYr = floatArrayOf(0.0009144f,0.9144f,91.44f,914.4f,914400f,914400000f,0.000568182f,1f,3f,36f,0.000493737f)
    val oneFt = floatArrayOf(0.0003048f,0.3048f,30.48f,304.8f,304800f,304800000f,0.000189394f,0.333333f,1f,12f,0.000164579f)
    val oneIn = floatArrayOf(0.0000254f,0.0254f,2.54f,25.4f,25400f,25400000f,0.0000157830f,0.0277778f,0.0833333f,1f,0.000013715f)
    val oneNMl = floatArrayOf(1.852f,1852f,185200f,1852000f,1852000000f,1852000000000f,1.15078f,2025.37f,6076.12f,72913.4f,1f)

    /**
     * Rows follow arrLength, so length(7, 6) returns LEN[6][7] = 1760.
     */
    val LEN = arrayOf(oneKm, oneMt, oneCm, oneMm, oneUm, oneNm, oneMil, oneYr, oneFt, oneIn, oneNMl)

    // Mass

    val arrMass = arrayOf(
        "Tonne",
        "Kilogram",
        "Gram",
        "Milligram",
        "Microgram",
        "Imperial ton",
        "US ton",
        "Stone",
        "Pound",
        "Ounce"
    )


    /**
     * Columns follow arrMass. For example, oneTon[8] = 2204.62 pounds per tonne.
     */
    val oneTon   = floatArrayOf( 1f,1000f,1000000f,1000000000f,1000000000000f,0.984207f,1.10231f,157.473f,2204.62f,35274.0f )
    val oneKg    = floatArrayOf( 0.001f,1f,1000f,1000000f,1000000000f,0.000984207f,0.00110231f,0.157473f,2.20462f,35.274f )
    val oneGms   = floatArrayOf( 0.000001f,0.001f,1f,1000f,1000000f,0.000000984207f,0.000001102310f,0.000157473f,0.00220462f,0.035274f )
    val oneMGm   = floatArrayOf( 0.000000001f,0.000001f,0.001f,1f,1000f,0.000000000984207f,0.000000001102310f,0.000000157473f,0.00000220462f,0.000035274f )
    val oneUGm   = floatArrayOf( 0.000000000001f,0.000000001f,0.000001f,0.001f,1f,0.000000000000984207f,0.000000000001102310f,0.000000000157473f,0.000000002204620f,0.000000035274f )
    val oneITon  = floatArrayOf( 1.01605f,1016.05f,1016000f,1016000000f,1016000000000f,1f,1.12f,160f,2240f,35840f )
    val oneUSTon = floatArrayOf( 0.907185f,907.185f,907185f,907200000f,907200000000f,0.892857f,1f,142.857f,2000f,32000f )
    val oneStone = floatArrayOf( 0.00635029f,6.35029f,6350.29f,6350000f,6350290000f,0.00625f,0.007f,1f,14f,224f )
    /**
     * For example, onePound[9] = 16 ounces per pound, and onePound[6] = 0.0005 US tons, since a US
     * ton is 2000 pounds.
     */
    val onePound = floatArrayOf( 0.000453592f,0.453592f,453.592f,453592f,453600000f,0.000446429f,0.0005f,0.0714286f,1f,16f )
    val oneOunce = floatArrayOf( 0.00002835f,0.0283495f,28.3495f,28349.5f,28350000f,0.0000279020f,0.00003125f,0.00446429f,0.0625f,1f )



    /**
     * Rows follow arrMass, so massMultiplier(9, 8) returns MASS[8][9] = 16.
     */
    val MASS = arrayOf(oneTon, oneKg, oneGms, oneMGm, oneUGm, oneITon, oneUSTon, oneStone, onePound, oneOunce)

    // Plane Angle

    val arrAngle = arrayOf("Degree", "Gradian", "Milliradian", "Minute of arc", "Radian", "Second of arc")

    /**
     * Columns follow arrAngle. For example, oneDeg[4] = 0.0174533 radians per degree, and
     * oneDeg[5] = 3600 seconds of arc.
     */
    val oneDeg = floatArrayOf(1f,1.11111f,17.4533f,60f,0.0174533f,3600f)
    val oneGrad = floatArrayOf(0.9f,1f,15.708f,54f,0.015708f,3240f)
    val oneMRad = floatArrayOf(0.0572958f,0.063662f,1f,3.43775f,0.001f,206.265f)
    val oneMArc = floatArrayOf(0.0166667f,0.0185185f,0.290888f,1f,0.0002908881f,60f)
    val oneRad = floatArrayOf(57.2958f,63.662f,1000f,3437.75f,1f,206265f)
    val oneSArc = floatArrayOf(0.000277778f,0.000308642f,0.00484814f,0.0166667f,0.0000048481f,1f)

    /**
     * Rows follow arrAngle. For example, planeAngle(0, 4) returns ANGL[4][0] = 57.2958 degrees per
     * radian.
     */
    val ANGL = arrayOf(oneDeg, oneGrad, oneMRad, oneMArc, oneRad, oneSArc)

    // Pressure

    val arrPressure = arrayOf("Bar", "Pascal", "Pound per square inch", "Standard atmosphere", "Torr")

    /**
     * Columns follow arrPressure. For example, oneBar[1] = 100000 pascals per bar.
     */
    val oneBar = floatArrayOf(1f,100000f,14.5038f,0.986923f,750.062f)
    val onePas = floatArrayOf(0.00001f,1f,0.000145038f,0.0000098692f,0.00750062f)
    val onePsi = floatArrayOf(0.0689476f,6894.76f,1f,0.068046f,51.7149f)
    val oneSa = floatArrayOf(1.01325f,101325f,14.6959f,1f,760f)
    val oneTor = floatArrayOf(0.00133322f,133.322f,0.0193368f,0.00131579f,1f)

    /**
     * Rows follow arrPressure. For example, pressure(4, 3) returns PRESSURE[3][4] = 760 torr per
     * standard atmosphere.
     */
    val PRESSURE = arrayOf(oneBar, onePas, onePsi, oneSa, oneTor)

    // Temperature

    val arrTemperature = arrayOf("Celsius", "Fahrenheit", "Kelvin")

    // Speed

    val arrSpeed = arrayOf("Miles per hour", "Foot per second", "Meter per second", "Kilometer per hour", "Knot")


    /**
     * Columns follow arrSpeed. For example, oneMph[3] = 1.60934 kilometers per hour per mile per
     * hour.
     */
    val oneMph = floatArrayOf(1f,1.46667f,0.447040f,1.609340f,0.868976f)
    val oneFps = floatArrayOf(0.681818f,1f,0.304800f,1.097280f,0.592484f)
    val oneMps = floatArrayOf(2.236940f,3.280840f,1f,3.600000f,1.943840f)
    val oneKph = floatArrayOf(0.621371f,0.911344f,0.277778f,1f,0.539957f)
    val oneKnt = floatArrayOf(1.150780f,1.687810f,0.514444f,1.852000f,1f)

    /**
     * Rows follow arrSpeed. For example, speed(3, 4) returns SPEED[4][3] = 1.852 kilometers per
     * hour per knot.
     */
    val SPEED = arrayOf(oneMph, oneFps, oneMps, oneKph, oneKnt)

    // Time

    val arrTime = arrayOf(
        "Nanosecond",
        "Microsecond",
        "Millisecond",
        "Second",
        "Minute",
        "Hour",
        "Day",
        "Week",
        "Month",
        "Calendar year",
        "Decade",
        "Century"
    )

    // Volume

    val arrVolume = arrayOf(
        "US liquid gallon",
        "US liquid quart",
        "US liquid pint",
        "US legal cup",
        "US fluid ounce",
        "US tablespoon",
        "US teaspoon",
        "Cubic meter",
        "Liter",
        "Milliliter",
        "Imperial gallon",
        "Imperial quart",
        "Imperial pint",
        "Imperial cup",
        "Imperial fluid ounce",
        "Imperial tablespoon",
        "Imperial teaspoon",
        "Cubic foot",
        "Cubic inch"
    )

    /**
     * Every table lookup below reads row fromIndex, column toIndex, and both follow the order of
     * the matching arr* name list. For example, areaMultiplier(0, 1) returns AR[1][0] = oneSqMt[0]
     * = 1e-6. An index past the list throws ArrayIndexOutOfBoundsException.
     */
    fun areaMultiplier(toIndex:Int, fromIndex:Int):Float{ return AR[fromIndex][toIndex]}
    fun dataTransferRateMultipliler(toIndex:Int, fromIndex:Int): Float{ return DTR[fromIndex][toIndex] }
    fun digitalStorageMultiplier(toIndex:Int, fromIndex:Int): Float{
        // Byte sources (index 11 and up) reuse the bit rows, scaled by 8 bits per byte
        if (fromIndex <= 10) return DS[fromIndex][toIndex]
        // For example, toIndex 0 (Bit) and fromIndex 12 (Kilobyte) give 8 * oneKb[0] = 8 * 1000 =
        // 8000. Indices outside 0..21 throw ArrayIndexOutOfBoundsException.
        return 8 * DS[fromIndex][toIndex]
    }

    fun energy(toIndex:Int, fromIndex:Int):Float{ return EN[fromIndex][toIndex] }
    fun frequency(toIndex:Int, fromIndex:Int):Float{ return FR[fromIndex][toIndex] }
    /**
     * This reads only oneMpg and divides two of its entries instead of indexing FE. For example,
     * toIndex 0 and fromIndex 2 give 1 / 0.425144 ≈ 2.352.
     */
    fun fuelEconomy(toIndex:Int, fromIndex:Int):Float{ return (oneMpg[toIndex]/oneMpg[fromIndex]) }
    fun length(toIndex:Int, fromIndex:Int): Float{ return LEN[fromIndex][toIndex] }
    fun massMultiplier(toIndex:Int, fromIndex:Int):Float{ return MASS[fromIndex][toIndex] }
    fun planeAngle(toIndex:Int, fromIndex:Int):Float{ return ANGL[fromIndex][toIndex] }
    fun pressure(toIndex:Int, fromIndex:Int):Float{ return PRESSURE[fromIndex][toIndex] }
    fun speed(toIndex:Int, fromIndex:Int):Float{ return SPEED[fromIndex][toIndex] }




    /**
     * The field gets a base width of 400 px and a weight of 1, so in a horizontal layout it shares
     * any leftover width with the other weighted children. It is appended at the end of the
     * layout.
     */
    fun addTextBox(textview: EditText, layout: LinearLayout) {
        val editTextWidth = 400
        val params = LinearLayout.LayoutParams(editTextWidth, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        textview.layoutParams = params
        textview.gravity = Gravity.CENTER
        // These flags allow digits, one decimal point and a leading minus sign, so negative
        // temperatures can be typed.
        textview.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        layout.addView(textview)
    }

    /**
     * Uses the same 400 px width, weight and centering as addTextBox, so a TextView placed beside
     * an EditText lines up with it.
     */
    fun addText(textview: TextView, layout: LinearLayout) {
        val editTextWidth = 400
        val params = LinearLayout.LayoutParams(editTextWidth, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        textview.layoutParams = params
        textview.gravity = Gravity.CENTER
        textview.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
        layout.addView(textview)
    }

    /**
     * The adapter shows the given names with the platform simple_spinner_item layout. A selected
     * position is therefore an index into the matching table, as long as the array passed in is
     * that table's name array.
     */
    fun addFromSpinner(
        spinner: Spinner,
        layout: LinearLayout,
        inTextView: EditText,
        outTextView: EditText,
        array: Array<String>
    ) {
        spinner.adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, array)

        layout.addView(spinner)
    }

    /**
     * Works like addFromSpinner. The spinner's selected position indexes the array given here.
     */
    fun addToSpinner(
        spinner: Spinner,
        layout: LinearLayout,
        array: Array<String>
    ) {
        spinner.adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, array)
        layout.addView(spinner)
    }

    /**
     * The spacer is an empty TextView with a 10 px base width and a weight of 1, so it also takes
     * a share of the extra width in a horizontal layout.
     */
    fun addSpacer(layout: LinearLayout) {
        val params = LinearLayout.LayoutParams(10, ViewGroup.LayoutParams.MATCH_PARENT, 1f)

        val spacer = TextView(this)
        spacer.layoutParams = params
        layout.addView(spacer)
    }

    /**
     * Parameter order is (input, toIdx, fromIdx), the same (to, from) order as the multiplier
     * functions, so callers must pass the target first. Temperature has no table
     * because Celsius, Fahrenheit and Kelvin differ by an offset as well as a scale, which a
     * single multiplier cannot express. Indices follow arrTemperature: 0 Celsius, 1 Fahrenheit, 2
     * Kelvin.
     */
    fun temperature( input : Float, toIdx : Int, fromIdx : Int) : Float{

        // Celsius source. For example, 100 °C goes to 100 × 1.8 + 32 = 212 °F, or to 100 + 273.15
        // = 373.15 K.
        if ( fromIdx == 0 ){
            if ( toIdx == fromIdx) return input
            if ( toIdx == 1 ) return  ( input * 1.8f ) + 32
            if ( toIdx == 2 ) return  ( input ) + 273.15f
        }
        if ( fromIdx == 1 ){
            if ( toIdx == fromIdx) return input
            // 0.5555556 is 5/9 rounded to Float. For example, 212 °F gives (212 − 32) × 0.5555556
            // ≈ 100 °C.
            if ( toIdx == 0 ) return  ( input - 32f ) * 0.5555556f
            // Converts through Celsius first and then adds the Kelvin offset. For example, 32 °F
            // gives 0 + 273.15 = 273.15 K.
            if ( toIdx == 2 ) return  ((input - 32f ) * 0.5555556f) + 273.15f
        }
        if ( fromIdx == 2 ){
            if ( toIdx == fromIdx) return input
            if ( toIdx == 0 ) return  ( input - 273.15f)
            // For example, 373.15 K gives 100 × 9 / 5 + 32 = 212 °F. Float rounding of 273.15 can
            // leave a small error in the last digits.
            if ( toIdx == 1 ) return  ( (input - 273.15f ) * 9f / 5f ) + 32f
        }



        // Any fromIdx or toIdx outside 0 to 2 falls through to here and returns 0f. The table
        // lookups throw an exception for a bad index instead.
        return  0f
    }


}
