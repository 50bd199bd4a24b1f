// Stand-in for Matisse's image engine: the picker here is the system's, which draws its own thumbnails.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
