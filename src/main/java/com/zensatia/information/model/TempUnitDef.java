package com.zensatia.information.model;

/**
 * AppSettings.tempUnit stores the ordinal: 0 Celsius, 1 Fahrenheit, 2 by the device's locale.
 */
public enum TempUnitDef {
    UNIT_CELSIUS, UNIT_FAHRENHEIT, UNIT_AUTO
}
