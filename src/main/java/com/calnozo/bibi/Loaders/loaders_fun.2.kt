package com.calnozo.bibi.Loaders

/**
 * Holds no members; the loaders in this package are top-level functions.
 */
public class loaders_fun {

}
