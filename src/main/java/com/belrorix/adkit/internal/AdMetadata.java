/*
 * Ad metadata; it holds only the render info.
 */
package com.belrorix.adkit.internal;

public record AdMetadata(RenderInfo renderInfo) {
    public RenderInfo getRenderInfo() {
        return this.renderInfo;
    }
}
