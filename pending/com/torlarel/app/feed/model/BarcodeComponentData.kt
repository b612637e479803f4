package com.torlarel.app.feed.model

import xb.s_2

/**
 * There is no annotation, so the JSON key must be exactly "sections".
 */
data class BarcodeComponentData(val sections: s_2?)
