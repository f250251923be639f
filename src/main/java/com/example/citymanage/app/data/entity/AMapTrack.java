/*
 * A serializable type that declares no fields and no methods.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;

public class AMapTrack implements Serializable {
}
