package com.sdym.xqlib.utils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Retrofit 上传文件用的请求体工具
 */
public class RequestBodyUtil {

    /**
     * 把一个文件包装成 multipart 表单项
     *
     * @param file 要上传的文件
     * @param key  表单字段名（如 "file"）
     */
    public static MultipartBody.Part filesToMultipartBodyParts(File file, String key) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(key, file.getName(), requestBody);
    }
}
