package com.common.media.engine;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The picker's image engine. The system picker used here draws its own thumbnails, so it asks
 * nothing of it.
 */
public class GlideImageEngine implements ImageEngine {
}
