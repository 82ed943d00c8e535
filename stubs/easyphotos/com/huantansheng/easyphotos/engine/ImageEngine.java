// Stand-in for EasyPhotos' ImageEngine (EasyPhotos is not served at the API this app calls): the
// image loader the app hands to the album. The stand-in's album is Android's own picker, which
// draws its own thumbnails, so the album keeps the engine without calling it.
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
