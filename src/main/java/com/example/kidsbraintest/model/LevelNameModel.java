/*
 * Plain holder for one level's name, number, mode and state, with a no-argument constructor and a
 * getter and setter for each field.
 */
package com.example.kidsbraintest.model;

public class LevelNameModel
{
  public String levelname;
  public int levelno;
  public int levelstate;
  public int levelmode;
  
  
  public LevelNameModel(){}
  
  /**
   * Takes levelmode before levelstate, which is the reverse of the field order. Callers must pass
   * the mode third and the state fourth.
   */
  public LevelNameModel(String levelname,int levelno, int levelmode, int levelstate)
  {
	  this.levelname = levelname;
	  this.levelno = levelno;
	this.levelstate = levelstate;
	this.levelmode = levelmode;
  }
  
  public int getLevelmode() {
	return levelmode;
}

public String getLevelname() {
	return levelname;
}

public int getLevelno() {
	return levelno;
}

public int getLevelstate() {
	return levelstate;
}

public void setLevelmode(int levelmode) {
	this.levelmode = levelmode;
}

public void setLevelname(String levelname) {
	this.levelname = levelname;
}

public void setLevelno(int levelno) {
	this.levelno = levelno;
}

public void setLevelstate(int levelstate) {
	this.levelstate = levelstate;
}
}
