package com.galberen.endfield.block;

/**
 * A machine that electric pylons charge: each tick a pylon gives getRequiredPower() to every device in its range
 * whose needsPower() is true.
 */
public interface ElectrifiableDevice {
    void receiveElectricCharge(int amount);

    boolean needsPower();

    int getRequiredPower();
}
