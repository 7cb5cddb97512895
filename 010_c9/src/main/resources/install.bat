echo installed by install.bat > install.log
