/*
 * Checks unit conversion within one category, unit names and formatting read from string
 * resources, and the preferred unit of each category restored by UnitManager.init. The preferred
 * units are state that outlives a test, so the last test puts them back.
 */
package com.ralranix.support.unit

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UnitsTest {

    @Test
    fun convertsBetweenUnitsOfACategory() {
        // 10000 m² gives 15 MU, so one MU here is 10000 / 15 ≈ 666.67 m².
        assertEquals(15.0, AreaUnits.M2.convertTo(10000.0, AreaUnits.MU), 1e-9)
        // of(1500.0, M) wraps the value in metres; convert(KM) then gives 1500 / 1000 = 1.5.
        assertEquals(1.5, LengthUnits.M.of(1500.0, LengthUnits.M).convert(LengthUnits.KM).value(), 1e-9)
    }

    @Test
    fun namesComeFromTheGivenStringIds() {
        val context = RuntimeEnvironment.getApplication()
        // init must come before name() and format(), which read the resources through it.
        UnitManager.init(context)

        assertEquals("Hectare", context.getString(R.string.unit_area_ha_name))
        assertEquals("Hectare", AreaUnits.HA.name())
        // The formatted text is the converted value followed by the unit's symbol.
        assertEquals("1.5 km", LengthUnits.M.of(1500.0).convert(LengthUnits.KM).format())
    }

    @Test
    fun thePreferredUnitOfACategoryIsKeptAcrossStarts() {
        val context = RuntimeEnvironment.getApplication()
        try {
            AreaUnits.save(context, AreaUnits.ID.HA)
            LengthUnits.save(context, LengthUnits.ID.KM)
            // The choices are saved before init, so init is the one that reads them back.
            UnitManager.init(context)

            assertEquals(AreaUnits.HA, AreaUnits.current())
            assertEquals(LengthUnits.KM, LengthUnits.current())
            // Nothing was saved for speed, so its current unit stays MPS.
            assertEquals(SpeedUnits.MPS, SpeedUnits.current())
        } finally {
            // Puts the preferred units back so later tests see the defaults.
            AreaUnits.current(AreaUnits.M2)
            LengthUnits.current(LengthUnits.M)
        }
    }
}
