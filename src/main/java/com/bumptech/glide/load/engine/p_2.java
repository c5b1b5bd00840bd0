package com.bumptech.glide.load.engine;

/**
 * Hears when a load job completes or is cancelled and when a loaded resource is released (the
 * library's EngineJobListener and EngineResource.ResourceListener, made public).
 */
public interface p_2 extends EngineJobListener, EngineResource.ResourceListener {
}
