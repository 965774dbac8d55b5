/*
 * Loads the asset city.json as one string and keeps it in the static craftJsonStrs. Only the first
 * successful call reads the asset, and later calls return the cached text.
 */
package com.demo.risotest.common.common.city_comm_city;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Utils 
{
    
	/** 城市json文件string */
	public  static String craftJsonStrs;
	
	public   static  final Object lock =  new Object();

    public static String assetsGetJson(Context context)
    {
    	String rstStr = null;
    	
    	if( craftJsonStrs != null )
    	{
    		rstStr =  craftJsonStrs;
    	}
    	else
    	{
    		// After a failed read the cache stays null, so the next call tries again. An
    		// IOException prints its stack trace and returns null.
    		synchronized (lock) 
    		{
    			 
    		   try 
    	        {
    	            AssetManager assetManager = context.getResources().getAssets();
    	            InputStream inputStream = assetManager.open( "city.json" );
    	            BufferedInputStream in = new BufferedInputStream(inputStream);
    	            byte[] buffer = new byte[512];
    	            int c;
    	            ByteArrayOutputStream byteArratOutputStream = new ByteArrayOutputStream();
    	            // Copies in 512-byte chunks until read returns -1; new String then decodes the
    	            // bytes with the platform default charset.
    	            while ((c = in.read(buffer)) != -1) 
    	            {
    	              byteArratOutputStream.write(buffer, 0, c);  
    	            }
    	            byte[] readedBytes = byteArratOutputStream.toByteArray();
    	            craftJsonStrs = new String(readedBytes);
    	            in.close();
    	            in.close();
    	            inputStream.close();
    	            rstStr =  craftJsonStrs;
    	        } 
    	        catch (IOException e) 
    	        {
    	            e.printStackTrace();
    	            return null;
    	        }
    	        
    	        
    		}
    	}
       
        return rstStr;
        
        
    }
}
