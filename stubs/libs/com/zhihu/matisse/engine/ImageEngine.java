// Stand-in for Matisse's com.zhihu.matisse.engine.ImageEngine (not served by any Maven registry).
// The stand-in Matisse hands picking to the system picker, which draws its own thumbnails, so an engine
// has nothing to load.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
