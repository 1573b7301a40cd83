package com.example.xnbc.root;

/** The member/register reply: data {id}, shaped as LoginRoot. */
public class RegisterRoot extends LoginRoot {
}
