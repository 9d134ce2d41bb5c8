// Stand-in for the MobPower ad SDK (not rebuilt).
package com.mobpower.api;

public class Ad {
}
