package com.example.xnbc.root;

/** The member/getRoadShow reply: a page of {id, name, imgurl}, shaped as HomeListOneRoot. */
public class HomeListThreeRoot extends HomeListOneRoot {
}
