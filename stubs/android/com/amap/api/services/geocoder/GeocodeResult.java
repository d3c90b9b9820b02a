// Stand-in for AMap's search SDK (com.amap.api.services, served as search 7.9.0), written from the
// app's calls only. Its POI search needs AMap's own servers and key, which can't be had here and
// can't be pointed elsewhere; this stand-in answers from Android's Geocoder instead.
package com.amap.api.services.geocoder;

/** The answer of an address lookup; the app never asks for one. */
public class GeocodeResult {
}
