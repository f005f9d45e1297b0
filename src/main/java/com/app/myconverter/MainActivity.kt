/*
 * Builds a unit-conversion screen in code inside the activity_main layout: a category spinner, an
 * input field, two unit spinners, a result field, a CONVERT text button, a rate link and two
 * banner ads. Picking a category stores its index in mainPosition and refills both unit rows from
 * the matching unit array. The unit spinners store their indexes in fromPosition and toPosition. A
 * CONVERT click reads these three shared indexes and the input, computes the converted float and
 * writes it into the second field. The rate link opens the app's store listing.
 */
package com.app.myconverter

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds

/**
 * SetTextI18n is silenced for the whole class because labels and results are set as literal or
 * computed strings rather than string resources.
 */
@SuppressLint("SetTextI18n")
class MainActivity : AppBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Holds the unit names for the current category. It starts as one empty entry, and the
        // category listener captures this var and reassigns it before each rebuild of the unit
        // rows.
        var unitArray = arrayOf("")
        val context = this
        // The ad SDK is initialized here, ahead of the addBannerAds calls further down.
        MobileAds.initialize(context)
        initAdvertismentID()
        // Each horizontal row below gets addSpacer on both sides of its one widget. The rows are
        // then stacked into the vertical mainLayout taken from the XML layout.
        val mainLayoutConvertor = LinearLayout(context)
        mainLayoutConvertor.orientation = LinearLayout.HORIZONTAL
        val mainLayout = findViewById<LinearLayout>(R.id.mainLayout)
        mainLayout.orientation = LinearLayout.VERTICAL
        val mainLayoutCategory = LinearLayout(context)
        mainLayoutCategory.orientation = LinearLayout.HORIZONTAL
        val mainLayoutValueOne = LinearLayout(context)
        mainLayoutValueOne.orientation = LinearLayout.HORIZONTAL
        val mainLayoutUnitTypeOne = LinearLayout(context)
        mainLayoutUnitTypeOne.orientation = LinearLayout.HORIZONTAL
        val mainLayoutValueTwo = LinearLayout(context)
        mainLayoutValueTwo.orientation = LinearLayout.HORIZONTAL
        val mainLayoutUnitTypeTwo = LinearLayout(context)
        mainLayoutUnitTypeTwo.orientation = LinearLayout.HORIZONTAL
        val mainLayoutRateTextView = LinearLayout(context)
        mainLayoutRateTextView.orientation = LinearLayout.HORIZONTAL
        val mainCategoryList = Spinner(context)
        val mainUnitsListTwo = Spinner(context)
        val mainUnitsListOne = Spinner(context)
        // mainValueOne takes the input, and mainValueTwo receives the converted result.
        val mainValueOne = EditText(context)
        val mainValueTwo = EditText(context)

        // Both TextViews act as buttons: they are made clickable and get click listeners near the
        // end of onCreate.
        val mainConvertor = TextView(context)
        val rateTextView = TextView(context)

        mainConvertor.textSize = 30f
        mainConvertor.text = "CONVERT"
        mainConvertor.setBackgroundColor(Color.parseColor("#cdd0d0"))
        mainConvertor.isClickable = true

        rateTextView.textSize = 30f
        rateTextView.text = "Rate your App!"
        rateTextView.setBackgroundColor(Color.parseColor("#cdd0d0"))
        rateTextView.isClickable = true

        setSpinnerProperty(mainCategoryList)
        setSpinnerProperty(mainUnitsListTwo)
        setSpinnerProperty(mainUnitsListOne)

        addSpacer(mainLayoutCategory)
        mainLayoutCategory.addView(mainCategoryList)
        addSpacer(mainLayoutCategory)

        addSpacer(mainLayoutValueOne)
        addTextBox(mainValueOne, mainLayoutValueOne)
        // With a default input of 1, a first CONVERT shows the bare factor for the chosen pair,
        // since 1 * factor = factor.
        mainValueOne.setText("1")
        addSpacer(mainLayoutValueOne)

        addSpacer(mainLayoutConvertor)
        addText(mainConvertor, mainLayoutConvertor)
        addSpacer(mainLayoutConvertor)

        addSpacer(mainLayoutValueTwo)
        addTextBox(mainValueTwo, mainLayoutValueTwo)
        addSpacer(mainLayoutValueTwo)

        addSpacer(mainLayoutRateTextView)
        addText(rateTextView, mainLayoutRateTextView)
        addSpacer(mainLayoutRateTextView)

        // The order of these addView and addSpacer calls sets the screen from top to bottom:
        // banner, category, input, from-unit row, result, to-unit row, CONVERT, rate link, then a
        // medium rectangle ad.
        addBannerAds(mainLayout, MAIN_BANNER_ID_1, AdSize.BANNER)
        addSpacer(mainLayout)
        addSpacer(mainLayout)
        mainLayout.addView(mainLayoutCategory)
        addSpacer(mainLayout)
        addSpacer(mainLayout)
        // mainLayoutUnitTypeOne and mainLayoutUnitTypeTwo start empty. The category listener fills
        // them with the unit spinners.
        mainLayout.addView(mainLayoutValueOne)
        mainLayout.addView(mainLayoutUnitTypeOne)
        mainLayout.addView(mainLayoutValueTwo)
        mainLayout.addView(mainLayoutUnitTypeTwo)
        addSpacer(mainLayout)
        addSpacer(mainLayout)
        mainLayout.addView(mainLayoutConvertor)
        addSpacer(mainLayout)
        mainLayout.addView(mainLayoutRateTextView)
        addSpacer(mainLayout)
        addBannerAds(mainLayout, MAIN_BANNER_ID_2, AdSize.MEDIUM_RECTANGLE)

        // The position in arrMain is used directly as the index in both when blocks below, so its
        // order must stay in step with them.
        mainCategoryList.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, arrMain)
        mainCategoryList.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            @SuppressLint("SetTextI18n")
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Saved for the CONVERT click, which picks its conversion by the same index.
                mainPosition = position
                when (position) {
                    0 -> unitArray = arrArea
                    1 -> unitArray = arrDataTransferRate
                    2 -> unitArray = arrDigitalStorage
                    3 -> unitArray = arrEnergy
                    4 -> unitArray = arrFrequency
                    5 -> unitArray = arrFuelEco
                    6 -> unitArray = arrLength
                    7 -> unitArray = arrMass
                    8 -> unitArray = arrAngle
                    9 -> unitArray = arrPressure
                    10 -> unitArray = arrTemperature
                    11 -> unitArray = arrSpeed
                    12 -> unitArray = arrTime
                    13 -> unitArray = arrVolume
                }
                // Rebuild both unit spinners for the selected category
                mainLayoutUnitTypeOne.removeAllViewsInLayout()
                mainLayoutUnitTypeTwo.removeAllViewsInLayout()
                // Clearing both rows first keeps repeated category picks from stacking extra
                // spacers and spinners, because an Android view that still has a parent cannot be
                // added to another.
                addSpacer(mainLayoutUnitTypeOne)
                // mainUnitsListOne sits under the input field and is the source unit. Its listener
                // stores fromPosition.
                addToSpinner(mainUnitsListOne, mainLayoutUnitTypeOne, unitArray)
                addSpacer(mainLayoutUnitTypeOne)

                addSpacer(mainLayoutUnitTypeTwo)
                // mainUnitsListTwo sits under the result field and is the target unit. Its
                // listener stores toPosition.
                addFromSpinner(
                    mainUnitsListTwo,
                    mainLayoutUnitTypeTwo,
                    mainValueOne,
                    mainValueTwo,
                    unitArray
                )
                addSpacer(mainLayoutUnitTypeTwo)
            }

            // Nothing happens when the selection clears, so mainPosition and the unit rows keep
            // their last values.
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        mainUnitsListOne.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Index into the current unitArray, read by the CONVERT click.
                this@MainActivity.fromPosition = position
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        mainUnitsListTwo.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Index into the current unitArray, passed first to each conversion function on
                // CONVERT.
                this@MainActivity.toPosition = position
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        mainConvertor.setOnClickListener(object : View.OnClickListener {
            @SuppressLint("SetTextI18n")
            override fun onClick(v: View) {
                // Empty or non-numeric text shows a short message and leaves the result as it is.
                val temp = mainValueOne.text.toString().toFloatOrNull()
                    ?: return toast("Please enter a number")
                // Input such as "2.5" parses to 2.5f. That value is then scaled by a factor chosen
                // by mainPosition, and each factor function receives toPosition before
                // fromPosition.
                var result = 0f
                when (mainPosition) {
                    0 -> result = temp * areaMultiplier(toPosition, fromPosition)
                    1 -> result = temp * dataTransferRateMultipliler(toPosition, fromPosition)
                    2 -> result = temp * digitalStorageMultiplier(toPosition, fromPosition)
                    3 -> result = temp * energy(toPosition, fromPosition)
                    4 -> result = temp * frequency(toPosition, fromPosition)
                    5 -> result = temp * fuelEconomy(toPosition, fromPosition)
                    6 -> result = temp * length(toPosition, fromPosition)
                    7 -> result = temp * massMultiplier(toPosition, fromPosition)
                    8 -> result = temp * planeAngle(toPosition, fromPosition)
                    9 -> result = temp * pressure(toPosition, fromPosition)
                    // Temperature gets the value itself rather than a factor, since its scales
                    // differ by an offset as well as a ratio: 0 °C is 32 °F, not 0.
                    10 -> result = temperature(temp, toPosition, fromPosition)
                    11 -> result = temp * speed(toPosition, fromPosition)
                }
                // Float.toString switches to scientific notation from 10^7 upward, so a result of
                // 10000000 shows as 1.0E7. Only about seven significant digits are kept.
                mainValueTwo.setText(result.toString())
            }
        })

        rateTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The market: URI targets the store app. If no app handles it, startActivity
                // throws ActivityNotFoundException, and the https listing page is opened instead,
                // which a browser can show.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
            }
        })

    }

}
