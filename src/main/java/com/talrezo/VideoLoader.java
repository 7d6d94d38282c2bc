/*
 * Builds a list of videos from MediaStore's external video table and adds helpers that format a
 * duration and cut a file name out of a path. getVideoList reads each row's path and title and
 * keeps only files that exist.
 */
package com.talrezo;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoLoader {
	public static List<VideoItem> getVideoList(Context context){
		List<VideoItem> arrayList = new ArrayList<VideoItem>();
		ContentResolver resolver = context.getContentResolver();
		
		String[] columns = new String[] { 
				MediaStore.Video.Media.DATA,
				MediaStore.Video.Media.TITLE 
				};
		//根据列（"_data","title"）查询数据库
		Cursor cursor = resolver.query(
				MediaStore.Video.Media.EXTERNAL_CONTENT_URI,  //指定URI
				columns,
				null, 
				null,
				MediaStore.Video.Media.TITLE);  // 按标题排序
		
		//只是一个解析数据库结果的简便对象.二维游标
		cursor.moveToFirst();
		//多行，行数
		int numbers = cursor.getCount();
		for (int i = 0; i < numbers; i++) {
			//列索引
			//获取视频文件的路径
			String videoPath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
			//标题
			String title = cursor.getString(cursor. getColumnIndex(MediaStore.Video.Media.TITLE));
			VideoItem video = new VideoItem();
			video.setPath(videoPath);
			video.setName(title + ".mp4");
			File file = new File(videoPath);
			// Rows whose file is missing on disk are skipped, so the list can be shorter than the
			// cursor's row count.
			if(file.exists()) arrayList.add(video);
			//移动到下一行
			cursor.moveToNext();
		}
		cursor.close();
		return arrayList;
	}

	public static StringBuilder formatDuration(int duration){
		StringBuilder time = new StringBuilder();
		// The duration is taken in seconds, e.g. 754 gives 1, 2, 3 and 4, which prints as "12:34".
		// Past 99 minutes, tensMin grows to several digits, e.g. 6000 gives "100:00".
		int tensMin = duration / 60 / 10;
		int minutes = duration / 60 % 10;
		int tensSecond = duration % 60 / 10;
		int second = duration % 10;
		time.append(tensMin).append(minutes).append(':').append(tensSecond).append(second);
		return time;
	}

	public static String getFileName(String path) {
		String fileName = null;
		// Returns the text after the last slash, so a path ending in a slash yields an empty
		// string, and a path with no slash returns null.
		int index = path.lastIndexOf("/");
		int len = path.length();
		if (index == -1 || len == -1) {
			return null;
		} else {
			fileName = path.substring(index + 1, len);
		}
		return fileName;

	}

}
