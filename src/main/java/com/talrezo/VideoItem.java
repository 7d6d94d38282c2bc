package com.talrezo;

/**
 * Holds a video's display name and file path. Only setters exist.
 */
public class VideoItem {
	private String name;
	private String path;

	public void setName(String name) {
		this.name = name;
	}


	public void setPath(String path) {
		this.path = path;
	}
	
	
}
