/*
 * Checks every AppBase category for round trips: for each pair of unit indices, the multiplier one
 * way times the multiplier back must be 1. Each unit array is paired with the function that takes
 * two indices into it.
 */
package com.app.myconverter

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppBaseTest {
    @Test
    fun everyMultiplierUndoesItsReverse() {
        val base = AppBase()
        val categories = listOf(
            base.arrArea to base::areaMultiplier,
            base.arrDataTransferRate to base::dataTransferRateMultipliler,
            base.arrDigitalStorage to base::digitalStorageMultiplier,
            base.arrEnergy to base::energy,
            base.arrFrequency to base::frequency,
            base.arrFuelEco to base::fuelEconomy,
            base.arrLength to base::length,
            base.arrMass to base::massMultiplier,
            base.arrAngle to base::planeAngle,
            base.arrPressure to base::pressure,
            base.arrSpeed to base::speed
        )
        for ((units, multiplier) in categories) {
            for (i in units.indices) for (j in units.indices) {
                // The tolerance is absolute: factors 1000 and 0.001 multiply to 1 and pass, while
                // 1000 and 0.0011 give 1.1 and fail. When i equals j, the factor squared must be
                // 1.
                assertEquals("${units[i]} and ${units[j]}", 1f, multiplier(i, j) * multiplier(j, i), 0.01f)
            }
        }
    }
}
